/*
 * Contract for injecting dependencies into a PersonalBusinessPaymentCardActivity.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

interface PaymentCardActivityInjector {
    fun inject(activity: PersonalBusinessPaymentCardActivity)
}
