/*
 * Fetches fresh delivery regions and pairs them with the result held before the request.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

internal class DeliveryRegionsRequestMapper(
    private val source: DeliveryRegionRepository,
) : (Optional<GetDeliveryRegionsResult>) -> SingleSource<out Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>> {
    override fun invoke(oldResult: Optional<GetDeliveryRegionsResult>): SingleSource<out Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>> {
        // Old result comes first in the pair, even when empty, so callers can diff it against the
        // new one.
        return source.requestDeliveryRegions().map { oldResult to it }
    }
}
