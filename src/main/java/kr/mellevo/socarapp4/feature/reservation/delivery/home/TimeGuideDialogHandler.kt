/*
 * Shows a themed alert for a time-guide signal, with a confirm button and the time-correction
 * message.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class TimeGuideDialogHandler(
    private val activity: DeliveryHomeActivity,
) : (DeliveryTimeViewModel.ShowTimeGuideDialogSignal) -> Unit {

    override fun invoke(signal: DeliveryTimeViewModel.ShowTimeGuideDialogSignal) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme,
        ).setPositiveButton(
            R.string.confirm,
            DialogClickListener(activity, 1),
        ).setMessage(
            activity.getString(
                R.string.nvrhome_alert_time_correction,
                signal.rentInterval,
                signal.rentTime,
            ),
        ).show()
    }

}
