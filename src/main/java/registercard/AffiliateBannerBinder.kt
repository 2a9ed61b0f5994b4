/*
 * Fills the affiliate banner area of the card guide screen from an optional banner ad. The
 * container is shown only when a banner is present, and only then is a view analytics event
 * logged. The image, title, description and button are refreshed on every call, even when there is
 * no banner.
 */
package registercard

import app.ui.extensions.setVisible
import com.bumptech.glide.Glide
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText
import kr.mellevo.protocol.server.getBannerText
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import mellevo.Mellevo.R

class AffiliateBannerBinder(
    private val activity: RegisterCardGuideActivity,
) : (Optional<BannerAd>) -> Unit {

    override fun invoke(optional: Optional<BannerAd>) {
        val banner = optional.getOrNull()
        activity.binding.affiliateBannerContainer.setVisible(banner != null)

        if (banner != null) {
            AnalyticsEvent.View(
                component_id = banner.id,
                text = "affiliate_banner",
                component_category = "intro_creditcard_guide",
            ).logAnalytics()
        }

        // This runs even with no banner, so Glide gets a null URL and the image view shows the
        // placeholder.
        Glide.with(activity)
            .load(banner?.imageUrl)
            .placeholder(R.drawable.gr_icon_socarcard_none)
            .into(activity.binding.affiliateBannerImage)

        val texts = banner?.texts
        // A missing banner or text type leaves an empty string, which clears the label.
        activity.binding.affiliateBannerTitle.text = texts?.getBannerText(BannerText.Type.HEADER).orEmpty()
        activity.binding.affiliateBannerDescription.text = texts?.getBannerText(BannerText.Type.TEXT).orEmpty()
        activity.binding.affiliateBannerButton.text = texts?.getBannerText(BannerText.Type.FOOTER).orEmpty()
    }
}
