/*
 * Injection target for EditPaymentCardActivity, returned by the component's plus.
 */
package kr.mellevo.socarapp4.feature.business.card

interface EditPaymentCardActivityInjector {

  fun inject(activity: EditPaymentCardActivity)

}
