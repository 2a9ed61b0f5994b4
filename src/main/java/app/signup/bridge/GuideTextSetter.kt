/*
 * Writes each received CharSequence into the activity's guideUserInfo view as its text.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

class GuideTextSetter(
    private val activity: SignUpActivity
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence): Unit {
        activity.binding.guideUserInfo.text = it
    }
}
