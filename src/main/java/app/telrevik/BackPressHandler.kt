/*
 * Turns each received event into a back press on the activity's dispatcher, whatever the event
 * carries.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import rx.single.Irrelevant

internal class BackPressHandler(private val activity: DateTimePickerActivity) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
