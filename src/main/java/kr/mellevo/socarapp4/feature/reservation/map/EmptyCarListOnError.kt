/*
 * Works as the error fallback for a car list stream: any Throwable is dropped and a single empty
 * polygon list is emitted instead.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import com.google.maps.android.data.geojson.GeoJsonPolygon
import org.reactivestreams.Publisher

object EmptyCarListOnError : Function1<Throwable, Publisher<List<GeoJsonPolygon>>> {
    override fun invoke(it: Throwable): Publisher<List<GeoJsonPolygon>> {
        return Flowable.just(emptyList())
    }
}
