/*
 * Shows the extra return free range snack bar when asked, then schedules the parking tooltip after
 * SHORT_DELAY_MS, plus SNACKBAR_DURATION_MS and ANIMATION_DURATION_MS if a snack bar was shown.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

internal class ShouldShowSnackBarHandler(private val activity: LocationMapActivity) : (Boolean) -> Unit {

    override fun invoke(shouldShowSnackBar: Boolean) {
        if (shouldShowSnackBar) {
            val snackBarMessage = activity.getString(R.string.nvrmap_snackbar_extra_return_free_range)
            activity.showSnackBar(snackBarMessage)
        }
        // The tooltip waits until the snack bar has been shown.
        activity.showParkingTooltip(
            LocationMapActivity.SHORT_DELAY_MS + if (shouldShowSnackBar) (LocationMapActivity.SNACKBAR_DURATION_MS + LocationMapActivity.ANIMATION_DURATION_MS) else 0L
        )
        // Resets the flag to empty once it has been acted on.
        activity.viewModel.shouldShowSnackbarBeforeTooltip.onNext(Optional.none())
    }
}
