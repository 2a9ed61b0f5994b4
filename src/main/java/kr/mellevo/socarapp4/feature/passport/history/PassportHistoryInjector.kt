/*
 * Contract for injecting a payment history activity's dependencies.
 */
package kr.mellevo.socarapp4.feature.passport.history

interface PassportHistoryInjector {

    fun inject(activity: PassportPaymentHistoryActivity)
}
