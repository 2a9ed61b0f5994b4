/*
 * Passes a list of banner ads to the activity, which builds the small horizontal scroll banner in
 * this binding's RecyclerView.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.protocol.server.BannerAd
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBinding

class BannerSmallScrollBinder(private val activity: MainActivity, val binding: ItemMainBannerSmallHorizontalScrollBinding) : ((List<BannerAd>) -> Unit) {

    override fun invoke(adList: List<BannerAd>) {
        activity.constructBannerSmallScroll(binding.recyclerView, adList)
    }
}
