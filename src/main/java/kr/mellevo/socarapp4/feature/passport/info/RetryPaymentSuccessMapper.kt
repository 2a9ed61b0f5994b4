/*
 * Casts an event to RetryPaymentSuccessSignal. Input of any other type fails with
 * ClassCastException, so events must be filtered by type first.
 */
package kr.mellevo.socarapp4.feature.passport.info

object RetryPaymentSuccessMapper :
    io.reactivex.functions.Function<Any, MyPassportInfoViewModel.RetryPaymentSuccessSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.RetryPaymentSuccessSignal {
        return it as MyPassportInfoViewModel.RetryPaymentSuccessSignal
    }
}
