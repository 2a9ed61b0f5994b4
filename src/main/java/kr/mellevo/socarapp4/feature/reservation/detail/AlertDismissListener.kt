/*
 * Reacts to a dialog dismissal in one of two ways fixed at construction. The Boolean constructor
 * may close the reservation screen with a paging transition, and the signal constructor passes the
 * signal's recommended interval to the view model's itinerary update. Each constructor stores its
 * argument in payload as Any and sets mode, which onDismiss reads to cast payload back.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.DialogInterface

class AlertDismissListener : DialogInterface.OnDismissListener {
    private val mode: Int
    private val activity: ReservationActivity
    private val payload: Any

    constructor(isNeededRunaway: Boolean, activity: ReservationActivity) {
        this.mode = 0
        this.activity = activity
        this.payload = isNeededRunaway as Any
    }

    constructor(activity: ReservationActivity, signal: ReservationViewModel.RecommendRentalTimeSignal) {
        this.mode = 1
        this.activity = activity
        this.payload = signal as Any
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun onDismiss(di: DialogInterface?) {
        // Mode 1, and any value other than 0, takes the signal branch.
        when (this.mode) {
            0 -> {
                val isNeededRunaway = payload as Boolean
                if (isNeededRunaway) {
                    activity.activity.finishWithTransition().asPaging()
                }
            }
            else -> {
                val recommendRentalTimeSignal = payload as ReservationViewModel.RecommendRentalTimeSignal
                activity.viewModel.onChangeItineraryLocationDetail(
                    newInterval = recommendRentalTimeSignal.recommendInterval,
                )
            }
        }
    }
}
