/*
 * Reacts to edits in the parking memo field. Non-empty text clears the field error, and every
 * edit, empty or not, is pushed to the temporary memo subject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.optional.asOptional
import app.uri.isNotEmpty

class ParkingMemoWatcher(private val activity: ReservationActivity) :
    Function1<CharSequence, Unit> {
    override fun invoke(text: CharSequence) {
        // Empty text leaves the error flag as it is rather than raising it.
        if (text.isNotEmpty()) {
            activity.viewModel.isTextFieldError.onNext(false)
        }
        activity.viewModel.changedDeliveryParkingMemoTemporary.onNext(text.toString().asOptional())
    }
}
