/*
 * Turns any Irrelevant signal into a Single that fails with the captured error, so the error is
 * raised again after a preceding step finishes.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import rx.single.Irrelevant

class MemberErrorPropagationMapper(
    private val error: Throwable
) : (Irrelevant) -> SingleSource<out Irrelevant> {

    override fun invoke(event: Irrelevant): SingleSource<out Irrelevant> {
        return Single.error<Irrelevant>(error)
    }
}
