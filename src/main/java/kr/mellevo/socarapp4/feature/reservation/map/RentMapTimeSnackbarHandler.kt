/*
 * Shows a snackbar saying which map filters were set, built from the two flags and the height it
 * receives.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import androidx.core.view.isVisible
import mellevo.Mellevo.R

class RentMapTimeSnackbarHandler(
    private val activity: RentMapActivity,
    private val timeSelected: Boolean,
    private val zoneSelected: Boolean
) : Function1<Int, Unit> {
    override fun invoke(height: Int) = activity.showSnackbar(
        when {
            // Both flags set gives the time-and-zone text, and only time gives the time text. Any
            // other case, including neither flag, falls to the zone text.
            timeSelected && zoneSelected -> activity.getString(R.string.filterPushRelated_map_snackbar_time_and_zone_set)
            timeSelected && !zoneSelected -> activity.getString(R.string.filterPushRelated_map_snackbar_time_set)
            else -> activity.getString(R.string.filterPushRelated_map_snackbar_zone_set)
        },
        if (height == 0 && activity.binding.rentMapTimeViewer.isVisible) activity.binding.rentMapTimeViewer else null,
        height
    )
}
