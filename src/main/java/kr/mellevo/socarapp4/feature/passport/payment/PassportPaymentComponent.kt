/*
 * Adding a PassportPaymentModule yields the activity injector; inject() fills a view model.
 */
package kr.mellevo.socarapp4.feature.passport.payment

interface PassportPaymentComponent {

    operator fun plus(
        module: PassportPaymentModule,
    ): PassportPaymentActivityInjector

    fun inject(
        viewModel: PassportPaymentViewModel,
    )
}
