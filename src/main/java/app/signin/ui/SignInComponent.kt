/*
 * Injection contract whose single method fills dependencies into a SignInActivity.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

interface SignInComponent {
    fun inject(activity: SignInActivity)
}
