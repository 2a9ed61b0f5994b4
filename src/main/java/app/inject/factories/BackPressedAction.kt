/*
 * Ignores the event value and routes each event through the activity's back-pressed dispatcher, as
 * a system back press would.
 */
package app.inject.factories

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class BackPressedAction(
    private val activity: PersonalBusinessEmailActivity
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
