/*
 * Maps a pair of delivery-region results to the URLs of the second result's regions, ignoring the
 * optional first element.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

internal object DeliveryRegionUrlMapper : (Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>) -> List<String> {
    override fun invoke(pair: Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>): List<String> =
        pair.second.regions.map { it.url }
}
