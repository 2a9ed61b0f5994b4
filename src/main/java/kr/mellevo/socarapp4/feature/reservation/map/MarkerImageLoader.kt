/*
 * Per-item step for marker images: when an image set is present, a MarkerImageRegistrar is built
 * for the view model under the given marker name and passed to Singles.irrelevant, and that
 * Single's result is replaced with the original optional. The returned SingleSource therefore
 * always emits the input unchanged, and only a present value triggers registration.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import rx.single.irrelevant

class MarkerImageLoader(
    private val viewModel: RentMapViewModel,
    private val markerName: String
) : Function1<Optional<MarkerImageDataSet>, SingleSource<out Optional<MarkerImageDataSet>>> {
    override fun invoke(
        optional: Optional<MarkerImageDataSet>
    ): SingleSource<out Optional<MarkerImageDataSet>> =
        when {
            optional.isDefined -> Singles.irrelevant(MarkerImageRegistrar(viewModel, markerName, optional.getOrThrow()))
                .map { optional }
            else -> Single.just(optional)
        }
}
