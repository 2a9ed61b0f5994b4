/*
 * Splits a bike marker into its type and its location wrapped in an Optional, matching the pair
 * shape taken by LocationDefinedFilter and CameraToShowMapper.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

object MarkerTypeLocationMapper : Function1<ListBikeResult.BikeMarker, Pair<ListBikeResult.BikeMarkerType, Optional<Location>>> by {
    it.type to it.location.asOptional()
}
