/*
 * Handles a click on one banner inside a small horizontal scroll component. It first logs the
 * click through the view model, using the banner ad's id and the component's name. It then opens
 * the ad's link, so the click is recorded before navigation starts. The Unit argument is ignored.
 */
package kr.mellevo.socarapp4.feature.main

public class BannerClickHandler(
    activity: MainActivity,
    banner: MainViewModel.ItemHolder.Banner,
    component: MainActivity.BannerSmallHorizontalScrollViewHolder,
) : Function1<Unit, Unit> {
    private val activity: MainActivity

    private final val banner: MainViewModel.ItemHolder.Banner

    private final val component: MainActivity.BannerSmallHorizontalScrollViewHolder

    public override fun invoke(it: Unit) {
        activity.mainViewModel.logMainItemClick(banner.bannerAd.id, component.componentName)
        activity.openLinkUrl(banner.bannerAd.link)
    }

    init {
        this.activity = activity
        this.banner = banner
        this.component = component
    }
}
