package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import rx.single.irrelevant

class OptionalIrrelevantMapper : (Any) -> el.q0_2<Any> {
    override fun invoke(item: Any): el.q0_2<Any> =
        (item as Optional<*>).let {
            // Only a present value is logged as a banner view; an empty one passes straight
            // through.
            if (it.isDefined) hm.l_2.irrelevant(PromotionBannerViewLogger(it)).map { item }
            else el.k0_2.just(item)
        }
}
