/*
 * Turns one marker condition into at most one optional list of delivery polygons, and emits it
 * only while that condition is still the one shown.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import io.reactivex.MaybeSource
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import app.ui.extensions.UiTimings
import rx.single.wrapOption
import java.util.concurrent.TimeUnit

class ReturnMarkerConditionFlow(
    private val viewModel: ReturnMapViewModel,
) : Function1<MapMarkerCondition, MaybeSource<out Optional<List<GeoJsonPolygon>>>> {
    override fun invoke(condition: MapMarkerCondition) =
        when {
            // With delivery on and the pin neither chosen nor hidden, waits for the first
            // map-ready value; otherwise emits none after the UI indication delay.
            condition.isDeliveryServiceOn && condition.isChosen.not() && condition.isHidden.not() -> viewModel.isMapReadySubject.first().wrapOption()
            else -> Single.just(Optional.none<List<GeoJsonPolygon>>()).delay(UiTimings.INDICATION_AFTER_ACTION, TimeUnit.MILLISECONDS)
        }
            .flatMap { polygons ->
                viewModel.markersToShow
                    .first()
                    .map { it.pinCondition }
                    .map { polygons to it }
            }
            // Drop the result if the pin condition changed meanwhile.
            .filter { it.second == condition }
            .map { it.first }
}
