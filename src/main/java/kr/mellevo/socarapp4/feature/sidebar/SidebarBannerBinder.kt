/*
 * Displays a banner in the sidebar: makes its container visible, loads the image into the banner
 * view with Glide, and stores the order in the view model as the last drawn banner.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.graphics.drawable.ColorDrawable
import app.state.getColorCompat
import app.ui.extensions.setVisible
import com.bumptech.glide.Glide
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAdWithOrder

class SidebarBannerBinder(
    private val fragment: SidebarFragment
) : (BannerAdWithOrder) -> Unit {
    override fun invoke(order: BannerAdWithOrder): Unit = fragment.run {
        binding.mainSidebar.sidebarBannerContainer.setVisible(true)

        // A grey placeholder shows until the bitmap loads.
        Glide.with(this)
            .asBitmap()
            .load(order.imageUrl)
            .listener(BannerLoadListener())
            .placeholder(ColorDrawable(getColorCompat(mellevo.Mellevo.R.color.grey030)))
            .into(binding.mainSidebar.sidebarBanner)

        viewModel.recentDrawnBanner.set(order.asOptional())
    }
}
