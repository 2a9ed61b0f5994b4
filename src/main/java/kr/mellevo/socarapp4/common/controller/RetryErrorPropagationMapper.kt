/*
 * Ignores the Irrelevant signal and returns a Single that fails with the captured error, which
 * raises it again after a preceding step.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import rx.single.Irrelevant

class RetryErrorPropagationMapper(
    private val error: Throwable
) : (Irrelevant) -> SingleSource<out Irrelevant> {

    override fun invoke(event: Irrelevant): SingleSource<out Irrelevant> {
        return Single.error<Irrelevant>(error)
    }
}
