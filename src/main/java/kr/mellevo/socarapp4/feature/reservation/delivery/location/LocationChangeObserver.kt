/*
 * Reads the first isLocationChanged value on the I/O scheduler and receives it on the main thread,
 * bound to the activity with untilLifecycle. The value goes to CancelDialogHandler, and errors go
 * to the dialog error handler.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.subscribeBy
import rx.single.observeOnMain
import rx.single.subscribeOnIo

class LocationChangeObserver(
	private val activity: DeliveryLocationHomeActivity
) : () -> Unit {

	override fun invoke() {
		activity.viewModel.isLocationChanged.first()
			.subscribeOnIo()
			.observeOnMain()
			.untilLifecycle(activity.activity)
			.subscribeBy(
				onError = activity.dialogErrorFunctions.onError,
				onSuccess = CancelDialogHandler(activity)
			)
	}
}
