/*
 * Reports whether the Optional holds a marker: false when it is not defined, true otherwise.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

class OptionalMarkerPresence : Function1<Optional<ListBikeResult.BikeMarker>, Boolean> {
    override fun invoke(option: Optional<ListBikeResult.BikeMarker>): Boolean {
        if (!option.isDefined) return false
        option.getOrThrow()
        return true
    }
}
