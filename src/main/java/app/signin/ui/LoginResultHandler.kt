package app.signin.ui

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

class LoginResultHandler(
    private val viewModel: SignInViewModel
) : (BackPressEvent) -> Unit {

    /**
     * Unblocks the UI before onLoginSuccess runs. The event's contents are ignored.
     */
    override fun invoke(it: BackPressEvent) {
        viewModel.blockUi(false)
        viewModel.onLoginSuccess()
    }
}
