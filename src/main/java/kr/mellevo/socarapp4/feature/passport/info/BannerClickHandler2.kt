/*
 * Logs a banner click for the passport settings page, then asks the activity to open the tapped
 * URI with an ACTION_VIEW intent; logging always happens before the launch request.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class BannerClickHandler2(private val activity: MyPassportInfoActivity) :
    (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        AnalyticsEvent.Click(
            page_name = "passport_setting",
            component_state = "banner",
            referrer = "https://app.rideshare.example/UnOh1svapgb"
        )
            .logAnalytics()
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, uri))
            .asDefault()
    }
}
