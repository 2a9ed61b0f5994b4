/*
 * Predicate that is true when at least one popup ad is present.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.protocol.server.PopupAd

object IsPopupAdsNotEmpty : (List<PopupAd>) -> Boolean {
    override fun invoke(it: List<PopupAd>): Boolean {
        return it.isNotEmpty()
    }
}
