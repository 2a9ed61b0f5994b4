/*
 * Maps any error to a Flowable that emits Optional.none() once and then completes; the error
 * itself is dropped.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

internal object EmptyRegionFallback : Function1<Throwable, Publisher<Optional<List<com.google.maps.android.data.geojson.GeoJsonPolygon>>>> {
    override fun invoke(it: Throwable): Publisher<Optional<List<com.google.maps.android.data.geojson.GeoJsonPolygon>>> = io.reactivex.Flowable.just(Optional.none())
}
