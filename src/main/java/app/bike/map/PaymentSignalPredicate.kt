/*
 * RxJava predicate passing only UserNeedPaymentMethodSignal values, the check that lets
 * PaymentSignalMapper's cast succeed.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

internal object PaymentSignalPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BikeMapViewModel.UserNeedPaymentMethodSignal
    }

}
