/*
 * Reads the recommendationMessage field from a recommended-price result; unlike most mappers here,
 * its input is not optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal object RecommendationMessageMapper : Function1<GetOnewayRecommendedPriceResult, String> {
    override fun invoke(it: GetOnewayRecommendedPriceResult): String {
        return it.recommendationMessage
    }
}
