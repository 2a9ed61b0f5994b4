/*
 * Turns a (start page, delay) pair into the banner page to show next and whether to animate there.
 * Its output has the same shape that BannerPageScroller takes.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class BannerPageMapper(
    private val banner: DeliveryHomeViewModel.ItemHolder.Banner,
    private val bannerBinding: DeliveryHomeActivity.BannerViewHolder,
) : (Pair<Int, Int>) -> Pair<Int, Boolean> {
    override fun invoke(p: Pair<Int, Int>): Pair<Int, Boolean> {
        val startPoint: Int = p.first
        val delay: Int = p.second
        // With a zero delay it jumps to startPoint with no animation. Otherwise a single banner
        // stays on page 0, and more banners step one past the pager's current item, for example 3
        // becomes 4.
        val nextPage: Int = if (delay != 0) {
            if (banner.bannerList.size == 1) {
                0
            } else {
                (bannerBinding.binding.viewpagerBanner.currentItem + 1)
            }
        } else {
            startPoint
        }
        val smoothScroll = delay != 0
        return nextPage to smoothScroll
    }
}
