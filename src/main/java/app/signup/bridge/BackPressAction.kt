/*
 * Forwards each incoming Irrelevant event to the activity's back-press dispatcher, so a stream can
 * trigger back navigation.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import rx.single.Irrelevant

class BackPressAction(
    private val activity: SignUpActivity
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant): Unit {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
