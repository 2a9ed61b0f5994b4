/*
 * Extracts the end time of the recommended interval from an optional price result. Both the result
 * and the interval are read null-safely, and the possibly null end time goes through asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal object RecommendedEndMapper : (Optional<GetOnewayRecommendedPriceResult>) -> Optional<Long> {
    override operator fun invoke(it: Optional<GetOnewayRecommendedPriceResult>): Optional<Long> {
        return it.getOrNull()?.recommendedInterval?.endAt.asOptional()
    }
}
