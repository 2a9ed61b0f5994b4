/*
 * Maps an optional recommended-price result to an optional Int by reading its recommendedPrice
 * field through map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal class RecommendedPriceExtractor : Function1<Optional<GetOnewayRecommendedPriceResult>, Optional<Int>> {
    override fun invoke(option: Optional<GetOnewayRecommendedPriceResult>): Optional<Int> {
        return option.map { it.recommendedPrice }
    }
}
