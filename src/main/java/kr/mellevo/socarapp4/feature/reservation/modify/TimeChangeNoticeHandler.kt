/*
 * Sets the time change notice text to the impossible-change message for the rejected change type,
 * either extend or early.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import mellevo.Mellevo.R

class TimeChangeNoticeHandler(
    private val activity: ModifyIntervalActivity,
) : (ModifyIntervalViewModel.NotAvailableIntervalSignal) -> Unit {

    override fun invoke(signal: ModifyIntervalViewModel.NotAvailableIntervalSignal) {
        // The when has no else branch, so any new IntervalChangeType value needs its own message
        // here before this compiles.
        activity.binding.timeChangeNotice.text = activity.activity.getString(when (signal.type) {
            IntervalChangeType.EXTEND -> R.string.noti_msg_extend_time_impossible
            IntervalChangeType.EARLY  -> R.string.noti_msg_pull_time_impossible
        })
    }


}
