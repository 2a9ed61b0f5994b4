/*
 * Shows each received message in a new themed alert. The alert has a fixed notice title and a
 * confirm button with no click handler attached.
 */
package marketing.agreement

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity
import mellevo.Mellevo.R

class NoticeDialogObserver(private val activity: MarketingAgreementActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_check_notice)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
