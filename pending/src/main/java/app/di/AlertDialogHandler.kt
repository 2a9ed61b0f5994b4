/*
 * Shows a non-cancelable themed alert with the app name as title and the given message, whose
 * positive button is handled by AlertPositiveClickListener with the settings activity and 0.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class AlertDialogHandler(private val activity: SettingsActivity) : Function1<String, Unit> {
    override fun invoke(
        message: String,
    ) {
        // setCancelable(false) keeps the dialog open until a button is pressed, and the negative
        // button is given no listener.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(activity.context.getString(R.string.app_name))
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                android.R.string.search_go,
                AlertPositiveClickListener(
                    activity,
                    0
                )
            )
            .show()
    }

}
