/*
 * On any Unit event, asks the sign-in view model to start SNS login with the NAVER provider,
 * passing activity.activity.
 */
package app.signin.ui

import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class NaverLoginAction(private val activity: SignInActivity) :
    (Unit) -> Unit {
    override fun invoke(event: Unit) {
        activity.viewModel.loginSns(activity.activity, SnsProvider.NAVER)
    }
}
