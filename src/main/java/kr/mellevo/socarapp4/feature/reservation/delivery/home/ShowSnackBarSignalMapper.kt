package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function as o_2

object ShowSnackBarSignalMapper : o_2<Any, DeliveryHomeViewModel.ShowSnackBarSignal> {
    override fun apply(event: Any): DeliveryHomeViewModel.ShowSnackBarSignal {
        // Cast throws unless the stream was filtered to ShowSnackBarSignal beforehand.
        return event as DeliveryHomeViewModel.ShowSnackBarSignal
    }
}
