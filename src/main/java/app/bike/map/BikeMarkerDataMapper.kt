/*
 * Takes the data payload of a bike marker and wraps it with asOptional, giving the Optional form
 * that later stream steps work with.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

internal object BikeMarkerDataMapper : Function1<ListBikeResult.BikeMarker, Optional<ListBikeResult.BikeMarker.Data>> {
    override fun invoke(it: ListBikeResult.BikeMarker): Optional<ListBikeResult.BikeMarker.Data> = it.data.asOptional()
}
