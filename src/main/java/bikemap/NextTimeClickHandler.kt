package bikemap

import app.relay.onNextIrrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import rx.single.Irrelevant

/**
 * "Next time" on the location permission sheet closes the sheet through the view model's relay.
 */
class NextTimeClickHandler(private val activity: BikeMapActivity) : (Irrelevant) -> Unit {
    override fun invoke(click: Irrelevant) {
        activity.bikeMapViewModel.locationBottomSheetClose.onNextIrrelevant()
    }
}
