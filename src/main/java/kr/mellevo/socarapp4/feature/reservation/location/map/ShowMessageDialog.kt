/*
 * Shows an alert with the given message. Cancel only dismisses it, while confirm is handled by
 * LocationMapErrorDialogListener, given the activity and the code 2.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ShowMessageDialog(val activity: LocationMapActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(message)
            .setNegativeButton(R.string.common_str_cancel, null)
            .setPositiveButton(R.string.common_str_confirm, LocationMapErrorDialogListener(activity, 2))
            .show()
    }
}
