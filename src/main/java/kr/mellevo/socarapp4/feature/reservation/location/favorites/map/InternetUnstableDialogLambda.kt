/*
 * Shows a one-button alert saying the connection is unstable whenever a location-select signal
 * arrives, and closes the screen when the user confirms.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

/**
 * 네트워크장애시 표시할 다이얼로그
 */
internal class InternetUnstableDialogLambda(
    private val activity: FavoritesLocationMapActivity
) : (FavoritesLocationMapViewModel.LocationSelectSignal) -> Unit {
    /**
     * The signal's content is not read; only its arrival triggers the dialog.
     */
    override fun invoke(signal: FavoritesLocationMapViewModel.LocationSelectSignal) {
        StyledAlertBuilder(activity.context, R.style.PairingAlertDialogTheme)
            .setTitle(activity.getString(R.string.internet_unstable_try_again_please))
            .setPositiveButton(activity.getString(R.string.common_str_confirm)) { _, _ ->
                activity.finish()
            }
            .show()
    }
}
