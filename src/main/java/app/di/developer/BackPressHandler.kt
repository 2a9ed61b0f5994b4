/*
 * Forwards each back-press event to the activity's back-press dispatcher, without reading the
 * event value.
 */
package app.di.developer

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

class BackPressHandler(
    private val activity: ReferenceTextfieldActivity
): (Irrelevant) -> Unit {

    override fun invoke(backPressEvent: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
