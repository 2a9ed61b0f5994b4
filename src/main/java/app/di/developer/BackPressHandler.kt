package app.di.developer

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

class BackPressHandler(
    private val activity: ReferenceTextfieldActivity
): (BackPressEvent) -> Unit {

    override fun invoke(backPressEvent: BackPressEvent) {
        // The event payload is ignored, and the press is handed on to the activity's own back
        // dispatcher.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
