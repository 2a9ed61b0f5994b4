/*
 * Shows a themed service-use notice dialog whose message is the emitted string, with one confirm
 * button that has no listener.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ShowNoticeDialogConsumer(
    private val activity: IdentificationActivity,
) : Function1<String, Unit> {

    /**
     * Each emission creates a new dialog, and cancelability is left at the builder's default.
     */
    override fun invoke(s: String) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).setTitle(R.string.alert_title_service_use_notice)
            .setMessage(s)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
