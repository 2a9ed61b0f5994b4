/*
 * Reacts to whether a delivery location is necessary. When it is not, taps on the location detail
 * container move focus there, and the map blocker is shown.
 */
package app.rentdetail

import app.lifecycle7.untilDestroy
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class DeliveryLocationBinder(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(necessary: Boolean) {
        // On false, this subscribes to throttled clicks that pass the activity's stability filter.
        // Errors go to the dialog error functions, the stream resumes and repeats when it
        // completes, and the subscription ends when the activity is destroyed.
        if (!necessary) {
            with(activity) { binding.deliveryLocationDetailContainer.clicks().throttleUi().filterActivityStable() }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroy(activity.activity)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onNext = { activity.binding.focusEater.eatFocus(activity.binding.deliveryLocationDetailContainer) })
        }
        // The blocker is visible exactly when the location is not necessary, so it is hidden for
        // true.
        activity.binding.mapBlocker.setVisible(!necessary)
    }
}
