/*
 * Moves both pickers to a fixed interval: the rent picker gets its start and the return picker
 * gets its end, each as a Date made from epoch milliseconds.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import java.util.Date
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.IntervalFixed

class IntervalFixedApplier(
    private val activity: DateTimePickerActivity
) : (IntervalFixed) -> Unit {

    override fun invoke(intervalFixed: IntervalFixed) {
        activity.binding.rentDateTimePicker.setSelectedDateTime(Date(intervalFixed.interval.startAt))
        activity.binding.returnDateTimePicker.setSelectedDateTime(Date(intervalFixed.interval.endAt))
    }
}
