/*
 * Forwards each back-press event from an Rx stream to the activity's back-press dispatcher,
 * ignoring the emitted value.
 */
package app.registercard

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class BackPressHandler(
    private val activity: RegisterCardActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
