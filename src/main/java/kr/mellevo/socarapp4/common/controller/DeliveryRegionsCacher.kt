package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.GetDeliveryRegionsResult

/**
 * The cast throws ClassCastException for any item that is not a GetDeliveryRegionsResult.
 */
class DeliveryRegionsCacher(private val outer: DeliveryRegionRepository) : Function1<Any, io.reactivex.SingleSource<*>> {
    // Stores the result in the cache, then passes the original item on.
    override fun invoke(item: Any) = outer
        .devicePref
        .get()
        .cachedGetDeliveryRegionsResult
        .setSingle(item as GetDeliveryRegionsResult)
        .map { item }
}
