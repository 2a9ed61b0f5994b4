/*
 * Shows the banner container only when a banner is present. In that case it loads the banner image
 * with Glide into the banner view, centre-cropped, with a grey placeholder while loading.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import com.bumptech.glide.Glide
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import mellevo.Mellevo.R
import app.ui.extensions.setVisible

internal class BannerVisibilityHandler(private val activity: VoucherActivity) : (Optional<BannerAd>) -> Unit {
    override fun invoke(banner: Optional<BannerAd>) {
        activity.binding.containerBanner.root.setVisible(banner.isDefined)
        banner.getOrNull()?.let {
            Glide.with(activity)
                .load(it.imageUrl)
                .placeholder(R.color.grey030)
                .centerCrop()
                .into(activity.binding.containerBanner.imageVoucherBanner)
        }
    }
}
