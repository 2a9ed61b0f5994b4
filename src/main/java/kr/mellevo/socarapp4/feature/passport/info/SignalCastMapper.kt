/*
 * Casts stream items to RetryPaymentSignal; any other item throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.info

object SignalCastMapper : io.reactivex.functions.Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as MyPassportInfoViewModel.RetryPaymentSignal
    }
}
