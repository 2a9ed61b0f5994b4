/*
 * Reads the current parking lot selection once, off the main thread. Then, on the main thread, it
 * clears the marker selection if a parking lot is selected, or calls preventCancel if none is.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo

internal class ParkingSelectionSubscriber(private val activity: LocationMapActivity) :
    (() -> Unit) {

    override fun invoke() {
        activity.apply {
            viewModel.selectedParkingLotDetail
                .first()
                .map { it.isDefined }
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this.activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                ) { isParkingSelected ->
                    if (isParkingSelected) {
                        viewModel.onSelectMarker(selected = null)
                    } else {
                        preventCancel()
                    }
                }
        }
    }
}
