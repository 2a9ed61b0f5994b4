/*
 * Casts a stream value to UserNeedPaymentMethodSignal; any other type throws ClassCastException,
 * so input must first pass PaymentSignalPredicate.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

internal object PaymentSignalMapper : Function<Any, BikeMapViewModel.UserNeedPaymentMethodSignal> {
    override fun apply(it: Any): BikeMapViewModel.UserNeedPaymentMethodSignal {
        return it as BikeMapViewModel.UserNeedPaymentMethodSignal
    }

}
