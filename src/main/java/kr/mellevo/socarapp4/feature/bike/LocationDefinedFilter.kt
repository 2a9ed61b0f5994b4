/*
 * Keeps only marker-type and location pairs whose location is present, so mappers that call
 * getOrThrow on the location receive a value.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

object LocationDefinedFilter : Function1<Pair<ListBikeResult.BikeMarkerType, Optional<Location>>, Boolean> by {
    it.second.isDefined()
}
