/*
 * Casts the input to BannerAd, hands a BannerClickAnalytics for it to Singles.irrelevant, and maps
 * that Single's result back to the same ad.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.BannerAd
import rx.single.irrelevant

class BannerAdMapper : (Any) -> io.reactivex.SingleSource<*> {
    override operator fun invoke(ad: Any): io.reactivex.SingleSource<*> {
        return io.reactivex.rxkotlin.Singles.irrelevant(BannerClickAnalytics(ad as BannerAd)).map(BannerAdValueSupplier(ad))
    }
}
