/*
 * Renders a large half-size banner component by handing its item container, the ad list and the
 * component name to the activity.
 */
package kr.mellevo.socarapp4.feature.main

import main.binder.items.BannerComponent
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.BannerAd
import mellevo.Mellevo.databinding.ItemMainBannerLargeHalfBinding

class LargeHalfBannerBinder(
    val activity: MainActivity,
    val binding: ItemMainBannerLargeHalfBinding,
    val bannerComponent: BannerComponent
) : Function1<List<BannerAd>, Unit> {

    override fun invoke(list: List<BannerAd>) {
        val itemContainer: DesignConstraintLayout = binding.itemContainer
        // The activity's constructBannerLargeHalf does all the work, and this binder makes no size
        // or emptiness checks of its own.
        activity.constructBannerLargeHalf(itemContainer, list, bannerComponent.componentName)
    }
}
