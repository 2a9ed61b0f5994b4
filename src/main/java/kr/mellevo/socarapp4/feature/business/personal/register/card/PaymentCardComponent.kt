/*
 * Dagger subcomponent that injects the view model and, given a PaymentCardModule, returns the
 * activity injector.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import dagger.Subcomponent

@Subcomponent
interface PaymentCardComponent {

    fun inject(viewModel: PersonalBusinessPaymentCardViewModel)

    fun plus(module: PaymentCardModule): PaymentCardActivityInjector
}
