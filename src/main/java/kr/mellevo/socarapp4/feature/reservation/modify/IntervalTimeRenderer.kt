/*
 * Renders the shown time and the three amount buttons from a triple of change type, prenotify
 * interval and current interval. For EXTEND it shows prenotify's end, enables each button whose
 * amount passes isAvailableEnd, and picks the notice by whether any button ended up enabled.
 * Otherwise it shows prenotify's start, gates buttons with isAvailableStart and always shows the
 * pull-forward notice.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.format.toDateTimeString
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import mellevo.Mellevo.R

class IntervalTimeRenderer(
    private val activity: ModifyIntervalActivity
) : (Triple<IntervalChangeType, Optional<Interval>, Optional<Interval>>) -> Unit {

    override fun invoke(triple: Triple<IntervalChangeType, Optional<Interval>, Optional<Interval>>) {
        val (type, prenotify, interval) = triple
        if (type == IntervalChangeType.EXTEND) {
            // An empty prenotify shows the placeholder string instead of a formatted time.
            activity.binding.timeText.text = prenotify.map { it.endAt.toDateTimeString() }.getOrElse(activity.getString(R.string.aos_only_string_unit_change_interval_placeholder))
            val buttons = listOf(
                activity.binding.btn10Amount to ModifyIntervalActivity.TEN_MINUTES_MILLIS,
                activity.binding.btn30Amount to ModifyIntervalActivity.THIRTY_MINUTES_MILLIS,
                activity.binding.btn60Amount to ModifyIntervalActivity.SIXTY_MINUTES_MILLIS
            )
            // Enables each button that still fits and records whether any of them can be used.
            val available = buttons.map { (button, amount) ->
                button.isEnabled = activity.isAvailableEnd(amount, prenotify, interval)
                // Reading isEnabled back makes the list mirror what was applied, and because map
                // is eager all three buttons are updated before any is evaluated.
                button.isEnabled
            }.any { true == it }

            // Example: if only the 10-minute amount passes, available is true and the no-discount
            // notice appears; if none passes, the unavailable notice appears.
            activity.binding.timeChangeNotice.text = activity.context.getString(
                if (available) R.string.noti_msg_extend_time_no_discount else R.string.noti_msg_extend_time_unavailable
            )
        } else {
            activity.binding.timeText.text = prenotify.map { it.startAt.toDateTimeString() }.getOrElse(activity.getString(R.string.aos_only_string_unit_change_interval_placeholder))
            val buttons = listOf(
                activity.binding.btn10Amount to ModifyIntervalActivity.TEN_MINUTES_MILLIS,
                activity.binding.btn30Amount to ModifyIntervalActivity.THIRTY_MINUTES_MILLIS,
                activity.binding.btn60Amount to ModifyIntervalActivity.SIXTY_MINUTES_MILLIS
            )
            // No availability summary is kept here, so the notice below never depends on which
            // buttons are enabled.
            buttons.forEach { (button, amount) ->
                button.isEnabled = activity.isAvailableStart(amount, prenotify, interval)
            }

            activity.binding.timeChangeNotice.text = activity.context.getString(
                R.string.noti_msg_pull_time_no_discount
            )
        }
    }
}
