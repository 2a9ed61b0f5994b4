/*
 * Reports whether an optional pair of car-class result and banner list holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.delivery.GetCarClassesResult

class IsBannerDataDefined : Function1<Optional<Pair<GetCarClassesResult, List<BannerAd>>>, Boolean> {

    override fun invoke(
        option: Optional<Pair<GetCarClassesResult, List<BannerAd>>>,
    ): Boolean = if (option.isDefined()) {
        // the element is read but not needed further
        option.getOrThrow()
        // A defined option yields true even when the banner list inside it is empty.
        true
    } else {
        false
    }

}
