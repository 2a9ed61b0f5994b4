/*
 * Keeps a bike marker only when its data is the Bike variant; any other data kind gives false.
 */
package app.bike.map

import kr.mellevo.protocol.server.bike.v1.ListBikeResult

internal object BikeMarkerFilter : Function1<ListBikeResult.BikeMarker, Boolean> {
    override fun invoke(it: ListBikeResult.BikeMarker): Boolean = (it.data is ListBikeResult.BikeMarker.Data.Bike)
}
