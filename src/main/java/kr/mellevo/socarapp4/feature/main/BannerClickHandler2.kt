/*
 * Handles a banner ad click: it logs the click with the ad id and the given source name, then
 * opens the ad's link.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.protocol.server.BannerAd

class BannerClickHandler2(
    private val activity: MainActivity,
    private val ad: BannerAd,
    private val source: String,
) : ((Unit) -> Unit) {

    /**
     * Logging runs before navigation, so the click is recorded even if opening the link leaves the
     * screen.
     */
    override fun invoke(unit: Unit) {
        activity.mainViewModel.logMainItemClick(
            componentUuid = ad.id,
            componentName = source,
        )
        activity.openLinkUrl(ad.link)
    }
}
