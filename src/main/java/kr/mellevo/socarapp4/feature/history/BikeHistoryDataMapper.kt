/*
 * Turns a bike riding history result into BikeHistoryData, keeping its items and unwrapping the
 * next token's value, or null when no token is set.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryResult

internal object BikeHistoryDataMapper : (GetJaltaLixHistoryResult) -> BikeHistoryViewModel.BikeHistoryData {
    override fun invoke(result: GetJaltaLixHistoryResult): BikeHistoryViewModel.BikeHistoryData {
        return BikeHistoryViewModel.BikeHistoryData(result.items, result.nextToken?.value)
    }

}
