/*
 * Adding a module yields the activity injector. The view model is injected separately.
 */
package kr.mellevo.socarapp4.feature.passport.history

interface PassportHistorySubcomponent {

    operator fun plus(module: PassportHistoryModule): PassportHistoryInjector

    fun inject(viewModel: PassportPaymentHistoryViewModel)
}
