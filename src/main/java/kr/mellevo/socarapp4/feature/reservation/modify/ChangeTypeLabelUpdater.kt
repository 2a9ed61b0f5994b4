/*
 * Relabels the time-change screen for the chosen direction: EXTEND gets the extend title, time
 * label and confirm text and shows the available-time picker, while any other type gets the
 * pull-forward texts and hides that picker.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.annotation.SuppressLint
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

class ChangeTypeLabelUpdater(
    private val activity: ModifyIntervalActivity
) : (IntervalChangeType) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(type: IntervalChangeType) {
        activity.binding.simpleTimePickerTitle.text = activity.context.getString(
            if (type == IntervalChangeType.EXTEND) R.string.returnable_time_expend else R.string.reserve_time_pull
        )

        val isExtend = type == IntervalChangeType.EXTEND
        activity.binding.timePickerAvailableTime.setVisible(isExtend)

        // The sign string is prefixed to each amount label, so for EXTEND a button reads the plus
        // string, a space, then its minute string.
        val operator = activity.context.getString(if (isExtend) R.string.plus else R.string.minus)

        activity.binding.labelTime.text = activity.context.getString(if (isExtend) R.string.returnable_time else R.string.start_at)
        activity.binding.btn10Amount.text = "$operator ${activity.getString(R.string.minute_10)}"
        activity.binding.btn30Amount.text = "$operator ${activity.getString(R.string.minute_30)}"
        activity.binding.btn60Amount.text = "$operator ${activity.getString(R.string.minute_60)}"
        activity.binding.confirmButton.text = activity.context.getString(
            if (isExtend) R.string.extend_time else R.string.pull_time
        )
    }
}
