/*
 * Extracts just the user id string from a load-sign-in-user-id event.
 */
package kr.mellevo.socarapp4.feature.account.signin

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.LoadSignInUserId

internal object SignInUserIdMapper : Function1<LoadSignInUserId, String> {

    override fun invoke(it: LoadSignInUserId): String {
        return it.userId
    }
}
