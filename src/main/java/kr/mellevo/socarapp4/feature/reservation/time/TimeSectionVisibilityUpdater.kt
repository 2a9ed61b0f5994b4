/*
 * Applies one TimeSection to the screen. The rent picker and its arrow show only for RENT, the
 * return group and its arrow show only for RETURN, and NONE hides both.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import app.device2.getColorCompat
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.TimeSection
import mellevo.Mellevo.R

class TimeSectionVisibilityUpdater(
    private val activity: DateTimePickerActivity
) : (TimeSection) -> Unit {

    override fun invoke(
        section: TimeSection
    ) {
        // Both calls run on every update, so the section that is not chosen is hidden again.
        activity.setTimePickerVisible(
            activity.binding.rentDateTimePicker,
            activity.binding.rentVisibleArrow,
            section == TimeSection.RENT,
        )

        activity.setTimePickerVisible(
            activity.binding.returnPickerGroup,
            activity.binding.returnVisibleArrow,
            section == TimeSection.RETURN,
        )

        // The matching time line turns blue050 while its section is open and grey060 otherwise, so
        // at most one line is highlighted.
        activity.binding.rentTimeDetail.setTextColor(
            activity.context.getColorCompat(
                if (section == TimeSection.RENT) {
                    R.color.blue050
                } else {
                    R.color.grey060
                }
            )
        )

        activity.binding.returnTimeDetail.setTextColor(
            activity.context.getColorCompat(
                if (section == TimeSection.RETURN) {
                    R.color.blue050
                } else {
                    R.color.grey060
                }
            )
        )
    }
}
