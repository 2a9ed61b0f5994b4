package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.BannerAd
import rx.single.irrelevant

/**
 * The input must be a BannerAd, or the cast throws ClassCastException.
 */
class BannerAdMapper : (Any) -> el.q0_2<*> {
    override operator fun invoke(ad: Any): el.q0_2<*> {
        return hm.l_2.irrelevant(BannerClickAnalytics(ad as BannerAd)).map(BannerAdValueSupplier(ad))
    }
}
