/*
 * Applies one banner update, given as a pair of banner type and ad list, to the main item
 * container.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType

class BannerAdsUpdater(
    val activity: MainActivity
) : Function1<Pair<BannerType, List<BannerAd>>, Unit> {
    override fun invoke(p1: Pair<BannerType, List<BannerAd>>) {
        val first: BannerType
        val second: List<BannerAd>
        first = p1.first
        second = p1.second

        // An empty ad list removes that type's banner view instead of handing it to a handler. A
        // type with no registered handler is skipped without error.
        if (second.isEmpty()) {
            activity.removeBannerView(activity.binding.mainItemContainer, first)
        } else {
            activity.bannerHandlerMap.get(first)?.let { 
                it((second))
            }
        }
        // This runs on both branches, so each type's handler serves at most one update; later
        // pairs for that type find nothing in the map.
        activity.bannerHandlerMap.remove(first)
    }
}
