/*
 * Returns the recommended price of a one-way price result unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

private class RecommendedPriceExtractor : (GetOnewayRecommendedPriceResult) -> Int {

    override operator fun invoke(it: GetOnewayRecommendedPriceResult): Int {
        return it.recommendedPrice
    }
}
