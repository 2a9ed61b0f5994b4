package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import rx.single.Irrelevant as BackPressEvent

internal class BackPressHandler(private val activity: DateTimePickerActivity) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Goes through the dispatcher so registered callbacks run before the default back action.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
