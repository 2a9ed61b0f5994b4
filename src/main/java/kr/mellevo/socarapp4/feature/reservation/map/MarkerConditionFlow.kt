/*
 * Fetches zone polygons for a marker condition, then pairs them with the view model's current pin
 * condition. The polygons are emitted only if that pin condition equals the input condition;
 * otherwise the returned Maybe completes empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.MaybeSource
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import rx.single.wrapOption
import app.ui.extensions.UiTimings
import java.util.concurrent.TimeUnit

class MarkerConditionFlow(
    val viewModel: RentMapViewModel,
) : Function1<MapMarkerCondition, MaybeSource<out Optional<List<GeoJsonPolygon>>>> {

    override fun invoke(condition: MapMarkerCondition): MaybeSource<out Optional<List<GeoJsonPolygon>>> {
        // Zones are loaded only for a visible, unchosen pin while delivery is on; otherwise an empty value follows after a short delay.
        val zoneOptional = if (condition.isDeliveryServiceOn &&
            !condition.isChosen &&
            !condition.isHidden
        ) {
            viewModel.availableZones.first().wrapOption()
        } else {
            // The delay is UiTimings.INDICATION_AFTER_ACTION, read as milliseconds.
            Single.just(Optional.none<List<GeoJsonPolygon>>())
                .delay(UiTimings.INDICATION_AFTER_ACTION, TimeUnit.MILLISECONDS)
        }

        // flatMap yields a Single of the pair; filter turns it into a Maybe, and map keeps only
        // the polygons.
        return zoneOptional
            .flatMap(PolygonMarkerFlow(viewModel))
            .filter(ConditionMatchFilter(condition))
            .map(FirstPolygonSelector)
    }
}
