/*
 * Strips the request-number tag from the pair PageIndexMatcher checks, returning only the server's
 * rental result.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protocol.server.GetCarRentalsResult

object RentalResultExtractor : (Pair<GetCarRentalsResult, Int?>) -> GetCarRentalsResult {

    override fun invoke(it: Pair<GetCarRentalsResult, Int?>): GetCarRentalsResult {
        return it.first
    }
}
