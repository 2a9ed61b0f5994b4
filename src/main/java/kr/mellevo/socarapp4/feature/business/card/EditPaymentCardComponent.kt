/*
 * Injects the view model, or with plus(module) yields the activity injector.
 */
package kr.mellevo.socarapp4.feature.business.card

interface EditPaymentCardComponent {

  operator fun plus(module: EditPaymentCardModule): EditPaymentCardActivityInjector

  fun inject(viewModel: EditPaymentCardViewModel)

}
