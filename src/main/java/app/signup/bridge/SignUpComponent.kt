/*
 * Injects a SignUpViewModel and, given a SignUpViewModelProvider, yields a SignUpInjector.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

interface SignUpComponent {

    fun plus(provider: SignUpViewModelProvider): SignUpInjector

    fun inject(viewModel: SignUpViewModel)
}
