/*
 * Shows a themed alert that tolerates a null message and has a single confirm button, handled by
 * the map error dialog listener.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

/** Error alert displayer with predefined look-and-feel */
class ErrorAlertDisplayer(
    private val activity: LocationMapActivity
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        // Action id 0 means the confirm click only logs the error-button event and leaves the
        // screen open.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(activity.getString(R.string.check_up_please))
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.common_str_confirm), LocationMapErrorDialogListener(activity, 0))
            .show()
    }
}
