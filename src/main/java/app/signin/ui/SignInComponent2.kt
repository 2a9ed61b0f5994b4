/*
 * Component contract that injects a SignInViewModel and, via plus, adds a SignInModule to give a
 * SignInComponent.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

interface SignInComponent2 {

    fun inject(viewModel: SignInViewModel)

    operator fun plus(signInModule: SignInModule): SignInComponent
}
