/*
 * Stops the loading progress and shows a not-yet-paid alert whose pay button hands the signal to
 * BikeMapActionListener.
 */
package kr.mellevo.socarapp4.feature.bike

import app.bike.map.BikeMapActionListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class NotYetPaidAlertHandler(
    private val activity: BikeMapActivity
) : (BikeMapViewModel.UserNotYetPaidSignal) -> Unit {
    override fun invoke(signal: BikeMapViewModel.UserNotYetPaidSignal) {
        // Progress is stopped first so that it does not stay up behind the alert.
        activity.stopLoadingProgress()
        // The cancel button gets no listener, so choosing it triggers no action of its own.
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).setTitle(R.string.alert_title_not_yet_paid)
            .setMessage(R.string.alert_body_not_yet_paid)
            .setPositiveButton(
                R.string.mellevo_go_for_pay,
                BikeMapActionListener(signal, activity)
            )
            .setNegativeButton(
                R.string.common_str_cancel, null
            ).show()
    }
}
