/*
 * Turns each Irrelevant event into a back press, sent through the activity's
 * OnBackPressedDispatcher so registered callbacks get it first.
 */
package app.developer.checkbutton

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

class BackPressAction(private val activity: ReferenceCheckButtonActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) { activity.onBackPressedDispatcher.onBackPressed() }
}
