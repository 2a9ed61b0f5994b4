/*
 * Moves the banner pager to a page, animated or not, and then publishes that page as the view
 * model's current banner position.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class BannerPageScroller(
    private val bannerBinding: DeliveryHomeActivity.BannerViewHolder,
    private val activity: DeliveryHomeActivity,
) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(insight: Pair<Int, Boolean>) {
        val page = insight.first
        val smoothScroll = insight.second
        bannerBinding.binding.viewpagerBanner.setCurrentItem(page, smoothScroll)
        activity.viewModel.currentBannerPosition.onNext(page)
    }
}
