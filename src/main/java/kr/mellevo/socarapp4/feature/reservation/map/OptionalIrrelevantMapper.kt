/*
 * Casts each item to an optional; when it holds a value, it runs a PromotionBannerViewLogger
 * through Singles.irrelevant first, and an absent optional passes straight through.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner
import rx.single.irrelevant

class OptionalIrrelevantMapper : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(item: Any): io.reactivex.SingleSource<Any> =
        (item as Optional<*>).let {
            // map { item } drops the logger's result and emits the original item again.
            if (it.isDefined) io.reactivex.rxkotlin.Singles.irrelevant(PromotionBannerViewLogger(it as Optional<PromotionBanner>)).map { item }
            else io.reactivex.Single.just(item)
        }
}
