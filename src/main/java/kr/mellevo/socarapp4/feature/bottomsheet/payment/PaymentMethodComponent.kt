/*
 * Injects the view model, and derives an injector from a SelectPaymentMethodModule.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

interface PaymentMethodComponent {
    fun inject(viewModel: SelectPaymentMethodViewModel)
    fun plus(module: SelectPaymentMethodModule): SelectPaymentMethodInjector
}
