/*
 * Single-method interface, so a lambda can implement the activity injection call.
 */
package kr.mellevo.socarapp4.feature.passport.payment

fun interface PassportPaymentActivityInjector {
    fun inject(activity: PassportPaymentActivity)
}
