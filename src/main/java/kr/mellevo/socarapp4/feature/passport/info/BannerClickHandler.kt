/*
 * Handles a tap on an ad banner. It first logs a click analytics event with the banner id and
 * link, then opens that link.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class BannerClickHandler(
    private val bannerAd: BannerAd,
    private val activity: MyPassportInfoActivity,
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        AnalyticsEvent.Click(
            component_id = bannerAd.id,
            text = "banner",
            page_name = "passport_setting",
            target_link = bannerAd.link
        ).logAnalytics()
        // The link is parsed into an ACTION_VIEW intent, so whichever app handles its scheme opens
        // it.
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerAd.link))).asDefault()
    }
}
