/*
 * Casts each item to SignUpViewModel.NeedIdentification and throws ClassCastException otherwise,
 * so NeedIdentificationFilter must run before it.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

object NeedIdentificationCaster :
    io.reactivex.functions.Function<Any, SignUpViewModel.NeedIdentification> {

    override fun apply(it: Any): SignUpViewModel.NeedIdentification {
        return it as SignUpViewModel.NeedIdentification
    }
}
