package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import rx.single.Irrelevant

class RetryErrorPropagationMapper(
    private val error: Throwable
) : (Irrelevant) -> q0_2<out Irrelevant> {

    /**
     * Turns any placeholder event into a stream that fails with the stored error.
     */
    override fun invoke(event: Irrelevant): q0_2<out Irrelevant> {
        return k0_2.error<Irrelevant>(error)
    }
}
