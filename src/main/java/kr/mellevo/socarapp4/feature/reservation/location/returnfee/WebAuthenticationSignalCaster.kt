package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function as o_2

object WebAuthenticationSignalCaster: o_2<Any, ReturnFeeViewModel.WebAuthenticationSignal> {
    /**
     * Preceded by the matching filter, so the cast does not fail.
     */
    override fun apply(it: Any): ReturnFeeViewModel.WebAuthenticationSignal {
        return it as ReturnFeeViewModel.WebAuthenticationSignal
    }
}
