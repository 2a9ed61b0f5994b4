/*
 * Creates an activity injector from a view model module, and separately injects a
 * ResetPasswordViewModel directly.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel

interface ResetPasswordComponent {
    fun plus(module: ResetPasswordViewModelModule): ResetPasswordActivityInjector
    fun inject(viewModel: ResetPasswordViewModel)
}
