/*
 * Turns each map-change event into the current map center. The incoming reason is ignored: the
 * view model's mapState is read once per event, and its optional state is mapped to an optional
 * protocol Location. A missing map state stays empty, so downstream steps can tell when no center
 * is known.
 */
package app.rentdetail

import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.toLocation
import app.geo.MapChangeReason
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class MapCenterLocator(private val viewModel: RentDetailMapViewModel) : Function1<Optional<MapChangeReason>, SingleSource<out Optional<Location>>> {
    override fun invoke(it: Optional<MapChangeReason>): SingleSource<out Optional<Location>> {
        return viewModel.mapState
                .first()
                .map(OptionalMapStateToLocation)
    }

    /**
     * Empty in, empty out: the inner mapper runs only when a map state is present, converting its
     * latLng with toLocation.
     */
    private object OptionalMapStateToLocation : Function1<Optional<MapState>, Optional<Location>> {
        override fun invoke(optional: Optional<MapState>): Optional<Location> {
            return optional
                    .map(MapStateLocationMapper)
        }

        object MapStateLocationMapper : Function1<MapState, Location> {
            override fun invoke(it: MapState): Location {
                return it.latLng.toLocation()
            }
        }
    }
}
