/*
 * On a click, logs the banner's id with the adapter's component name, then opens that banner's
 * link.
 */
package kr.mellevo.socarapp4.feature.main

internal class BannerClickHandler(
    private val activity: MainActivity,
    private val bannerPagerAdapter: MainActivity.BannerPagerAdapter,
    private val position: Int
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // position is fixed at construction, so pagerList must still have an entry there or the
        // lookup throws.
        val id = bannerPagerAdapter.pagerList[position].id
        activity.mainViewModel.logMainItemClick(id, bannerPagerAdapter.componentName)
        activity.openLinkUrl(bannerPagerAdapter.pagerList[position].link)
    }
}
