package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

/**
 * Cast is only safe after ClearUserIdEventFilter has accepted the event.
 */
internal object ClearUserIdEventMapper : ll.o_2<Any, SignInViewModel.AccountNotFoundSignal> {
    override fun apply(it: Any) = it as SignInViewModel.AccountNotFoundSignal
}
