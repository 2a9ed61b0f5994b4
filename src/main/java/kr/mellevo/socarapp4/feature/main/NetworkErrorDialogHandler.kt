/*
 * Shows a network error alert whenever a Boolean arrives; the value itself is ignored.
 */
package kr.mellevo.socarapp4.feature.main

import app.resources5.StyledAlertBuilder

class NetworkErrorDialogHandler(
    val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The positive refresh button and the negative confirm button each get their own
        // MainDialogClickListener built with a different integer, so one listener class can tell
        // the buttons apart.
        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
            .setTitle(mellevo.Mellevo.R.string.alert_network_error)
            .setMessage(mellevo.Mellevo.R.string.alert_network_error_body)
            .setPositiveButton(mellevo.Mellevo.R.string.mellevo_refresh, MainDialogClickListener(activity, 1))
            .setNegativeButton(mellevo.Mellevo.R.string.common_str_confirm, MainDialogClickListener(activity, 2))
            .show()
    }
}
