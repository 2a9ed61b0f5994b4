/*
 * Builds, for one selection tuple, a Maybe of the marker, interval, flag, string set and the
 * detail of the marker's zone. The zone detail is fetched by id from the view model, merged with
 * the inputs by ZoneDetailCombiner, then passed through filterIfStartMarker, with
 * SelectedMarkerExtractor supplying the selected marker.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class ZoneDetailTupleFlow(
    val viewModel: RentMapViewModel,
) : Function1<Tuple4<Optional<MapMarkerV2Item>, Interval, Boolean, Set<String>>, MaybeSource<out Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?>>> {

    override fun invoke(
        tuple: Tuple4<Optional<MapMarkerV2Item>, Interval, Boolean, Set<String>>,
    ): MaybeSource<out Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?>> {
        val (item, interval, userSelected, set) = tuple
        val selectedItem = item.orNull
        // Null when no marker is selected or the marker has no zone; getZoneDetail receives that
        // null as is.
        val zoneId = selectedItem?.zone?.id

        val zoneDetailTuple = viewModel.getZoneDetail(zoneId)
            .map(ZoneDetailCombiner(selectedItem, interval, userSelected, set))
        return viewModel.filterIfStartMarker(zoneDetailTuple, SelectedMarkerExtractor(item))
    }
}
