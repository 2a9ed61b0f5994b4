package app.developer.checkbutton

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

/**
 * The event's contents are ignored; each event goes to the activity's back-press dispatcher.
 */
class BackPressAction(private val activity: ReferenceCheckButtonActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) { activity.onBackPressedDispatcher.onBackPressed() }
}
