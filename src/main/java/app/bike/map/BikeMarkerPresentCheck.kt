/*
 * Returns true only when the Optional bike marker data holds a value.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

class BikeMarkerPresentCheck : (Optional<ListBikeResult.BikeMarker.Data>) -> Boolean by {
    it.isDefined()
}
