/*
 * On any error, only unblocks the UI so input works again; the Throwable is ignored.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

class SignInErrorHandler(
    private val viewModel: SignInViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.blockUi(false)
    }
}
