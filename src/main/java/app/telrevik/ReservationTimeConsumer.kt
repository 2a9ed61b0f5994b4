/*
 * Hands the picked start and end dates to the activity's view model as epoch milliseconds from
 * Date.time. If either Optional is empty, 0L is sent in its place, so an unset end arrives as 0
 * while the start keeps its real value.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import java.util.Date

class ReservationTimeConsumer(private val activity: DateTimePickerActivity) : (Pair<Optional<Date>, Optional<Date>>) -> Unit {
    override fun invoke(it: Pair<Optional<Date>, Optional<Date>>) {
        val (startAt, endAt) = it
        activity.viewModel.setReservationTime(
            startAt.map(StartTimeMapper).getOrElse(0L),
            endAt.map(EndTimeMapper).getOrElse(0L)
        )
    }

    private object StartTimeMapper : (Date) -> Long {
        override fun invoke(date: Date) = date.time
    }

    private object EndTimeMapper : (Date) -> Long {
        override fun invoke(date: Date) = date.time
    }
}
