/*
 * Loads the optional banner URL into the banner image view with Glide, center-cropped over a grey
 * placeholder.
 */
package kr.mellevo.socarapp4.feature.passport.info

import com.bumptech.glide.Glide
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R
import app.ui.extensions.setVisible

internal class BannerImageLoader(private val activity: MyPassportInfoActivity) : Function1<Optional<String>, Unit> {
    override fun invoke(optBannerImageUrl: Optional<String>) {
        activity.run {
            // Visibility is set before loading, so an absent URL hides the view and Glide receives
            // null.
            binding.containerBanner.imageAd.setVisible(optBannerImageUrl.isDefined)

            Glide.with(this)
                .load(optBannerImageUrl.getOrNull())
                .centerCrop()
                .placeholder(R.color.grey030)
                .into(binding.containerBanner.imageAd)
        }
    }
}
