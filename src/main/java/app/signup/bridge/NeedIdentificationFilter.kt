/*
 * Lets only SignUpViewModel.NeedIdentification items through, so NeedIdentificationCaster never
 * sees another type.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

object NeedIdentificationFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignUpViewModel.NeedIdentification
    }
}
