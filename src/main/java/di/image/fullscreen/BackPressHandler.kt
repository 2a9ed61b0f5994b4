/*
 * Passes an event through the activity's back-press dispatcher, as if Back were pressed; the
 * event's value is ignored.
 */
package di.image.fullscreen

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class BackPressHandler(private val activity: FullScreenImageActivity): (Irrelevant) -> Unit {
    override
    fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
