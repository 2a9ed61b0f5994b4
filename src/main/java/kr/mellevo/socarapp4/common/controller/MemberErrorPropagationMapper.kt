package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import rx.single.Irrelevant

class MemberErrorPropagationMapper(
    private val error: Throwable
) : (Irrelevant) -> q0_2<out Irrelevant> {

    /**
     * Ignores the event and re-raises the captured error as a failed stream.
     */
    override fun invoke(event: Irrelevant): q0_2<out Irrelevant> {
        return k0_2.error<Irrelevant>(error)
    }
}
