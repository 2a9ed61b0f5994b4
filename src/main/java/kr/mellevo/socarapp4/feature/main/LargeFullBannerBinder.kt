/*
 * Binds a list of banner ads into the large full-width item's pager, through the activity's
 * BannerPagerAdapter tagged with the component name.
 */
package kr.mellevo.socarapp4.feature.main

import main.binder.items.BannerComponent
import kr.mellevo.protocol.server.BannerAd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerLargeFullBinding

class LargeFullBannerBinder(
    val binding: ItemMainBannerLargeFullBinding,
    val activity: MainActivity,
    val bannerComponent: BannerComponent
) : Function1<List<BannerAd>, Unit> {

    override fun invoke(list: List<BannerAd>) {
        binding.bannersPager.setAdapter(activity.BannerPagerAdapter(list, bannerComponent.componentName))
        // Two or more banners get a 4500 ms auto-advance timer and start at item 1 without
        // animation; zero or one banner instead sets the see-all text with "1", "1".
        if (1 < list.size) {
            binding.bannersPager.setAutoAdvanceTimer(4500L)
            binding.bannersPager.setCurrentItem(1, false)
        } else {
            binding.buttonShowAllText.setText(activity.getString(R.string.mellevo_see_all_of, "1", "1"))
        }
    }
}
