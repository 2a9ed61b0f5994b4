package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.GetReturnRegionResult
import io.reactivex.SingleSource
import rx.single.mapTo

/**
 * Cache key is the location's string form, so locations with equal strings share one entry.
 */
internal class ReturnRegionCacheWriter(
    private val controller: ReturnRegionRepository,
    private val location: RentalLocation,
) : (GetReturnRegionResult) -> SingleSource<out Any> {

    // Caches the result under the location's string form and emits the result itself.
    override fun invoke(result: GetReturnRegionResult): SingleSource<out Any> =
        controller.devicePref.get().cachedGetReturnRegionResult.putSingle(location.toString(), result)
            .mapTo(result)
}
