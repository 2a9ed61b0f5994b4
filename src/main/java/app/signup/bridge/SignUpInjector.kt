/*
 * Injects dependencies into a SignUpActivity and is obtained from SignUpComponent.plus.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

interface SignUpInjector {

    fun inject(activity: SignUpActivity)
}
