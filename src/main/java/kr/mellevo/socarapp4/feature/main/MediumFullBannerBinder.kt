/*
 * Binds a list of banner ads into the medium full-width item's pager, through the activity's
 * BannerPagerAdapter tagged with the component name.
 */
package kr.mellevo.socarapp4.feature.main

import main.binder.items.BannerComponent
import kr.mellevo.protocol.server.BannerAd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerMediumFullBinding

class MediumFullBannerBinder(
    val binding: ItemMainBannerMediumFullBinding,
    val activity: MainActivity,
    val bannerComponent: BannerComponent
) : Function1<List<BannerAd>, Unit> {

    override fun invoke(list: List<BannerAd>) {
        binding.bannersPager.setAdapter(activity.BannerPagerAdapter(list, bannerComponent.componentName))
        // With more than one banner, the pager auto-advances every 4500 ms and jumps to item 1
        // without animation; otherwise the see-all text is filled with "1" and "1".
        if (1 < list.size) {
            binding.bannersPager.setAutoAdvanceTimer(4500L)
            binding.bannersPager.setCurrentItem(1, false)
        } else {
            binding.buttonShowAllText.setText(activity.getString(R.string.mellevo_see_all_of, "1", "1"))
        }
    }
}
