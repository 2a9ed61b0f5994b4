/*
 * For a present marker image set, runs MarkerImageCacheAction with the model and detail key and
 * then passes on the same optional. An empty optional passes through at once as a single.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import rx.single.irrelevant

internal class LocationMapMarkerImageLoader(
    private val model: LocationMapViewModel,
    private val detailKey: String
) : (Optional<MarkerImageDataSet>) -> SingleSource<out Optional<MarkerImageDataSet>> {

    override fun invoke(optional: Optional<MarkerImageDataSet>): SingleSource<out Optional<MarkerImageDataSet>> = when {
        optional.isDefined -> {
            optional.getOrThrow()
            // map throws away the value the action emits and passes on the input optional instead.
            Singles.irrelevant(MarkerImageCacheAction(model, detailKey, optional.getOrThrow())).map { optional }
        }
        else -> Single.just(optional)
    }
}
