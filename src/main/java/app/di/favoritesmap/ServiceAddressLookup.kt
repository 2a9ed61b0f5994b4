/*
 * Turns an optional map state into an address lookup for its latLng point. With no map state it
 * emits one empty result at once. Otherwise it asks the reservation controller for the address,
 * wraps the answer in an Optional, and passes it through filterIfMapState together with the
 * original map state.
 */
package app.di.favoritesmap

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel
import rx.single.wrapOption

internal class ServiceAddressLookup(
        private val viewModel: FavoritesLocationMapViewModel
) : (Optional<MapState>) -> MaybeSource<out Optional<GetAddressResult>> {
    override fun invoke(mapState: Optional<MapState>): MaybeSource<out Optional<GetAddressResult>> {
        // The map state's latLng becomes the lookup point, and an empty map state gives an empty
        // location.
        val location = mapState.map(LocationFromMapStateFunction)
        return when {
            location.isEmpty -> Maybe.just(Optional.none<GetAddressResult>())
            else -> with(viewModel) {
                    Single.just(GetAddressParams(location.getOrThrow().toLocation()))
                            .flatMap(AddressLookupFunction(viewModel)::invoke)
                            .wrapOption()
                            .filterIfMapState(ResolveMapStateFunction(mapState))
            }
        }
    }

    private object LocationFromMapStateFunction : (MapState) -> Location {
        override fun invoke(it: MapState) = it.latLng
    }

    private class AddressLookupFunction(
            private val viewModel: FavoritesLocationMapViewModel
    ) : (GetAddressParams) -> SingleSource<out GetAddressResult> {
        override fun invoke(it: GetAddressParams) = viewModel.reservationController.getAddress(it)
    }

    /**
     * Supplies the map state the lookup started from for every result. getOrThrow cannot fail
     * here, because this path runs only when the map state is present.
     */
    private class ResolveMapStateFunction(
            private val mapState: Optional<MapState>
    ) : (Optional<GetAddressResult>) -> MapState {
        override fun invoke(it: Optional<GetAddressResult>) = mapState.getOrThrow()
    }
}
