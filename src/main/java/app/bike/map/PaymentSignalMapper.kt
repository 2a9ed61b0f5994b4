package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

internal object PaymentSignalMapper : o_2<Any, BikeMapViewModel.UserNeedPaymentMethodSignal> {
    override fun apply(it: Any): BikeMapViewModel.UserNeedPaymentMethodSignal {
        // Unchecked cast; relies on PaymentSignalPredicate filtering first, else throws
        // ClassCastException.
        return it as BikeMapViewModel.UserNeedPaymentMethodSignal
    }

}
