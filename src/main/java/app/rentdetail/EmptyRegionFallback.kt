/*
 * Error fallback for a polygon stream: any throwable is swapped for one empty polygon list, so
 * downstream sees no regions instead of the error.
 */
package app.rentdetail

import io.reactivex.Flowable
import com.google.maps.android.data.geojson.GeoJsonPolygon
import org.reactivestreams.Publisher

internal object EmptyRegionFallback : Function1<Throwable, Publisher<List<GeoJsonPolygon>>> {
    override fun invoke(it: Throwable): Publisher<List<GeoJsonPolygon>> {
        return Flowable.just(emptyList())
    }
}
