/*
 * Forwards each received Irrelevant value to the activity's back-press dispatcher as a back press,
 * ignoring the value.
 */
package app.accountflow

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class BackPressAction(
    private val activity: ResetPasswordActivity
) : (Irrelevant) -> Unit {
    override fun invoke(unused: Irrelevant) = activity.onBackPressedDispatcher.onBackPressed()
}
