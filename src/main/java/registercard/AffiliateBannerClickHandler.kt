/*
 * Handles a tap on the affiliate banner. It logs a click event with the same text and category as
 * the view event, then opens the ad's link with an ACTION_VIEW intent.
 */
package registercard

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

class AffiliateBannerClickHandler(
    private val activity: RegisterCardGuideActivity,
) : (BannerAd) -> Unit {

    override fun invoke(ad: BannerAd) {
        AnalyticsEvent.Click(
            component_id = ad.id,
            text = "affiliate_banner",
            component_category = "intro_creditcard_guide",
        ).logAnalytics()

        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.link))).asDefault()
    }
}
