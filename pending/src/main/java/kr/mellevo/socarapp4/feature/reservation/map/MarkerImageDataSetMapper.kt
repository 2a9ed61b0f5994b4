/*
 * Turns a marker image type pair into a Maybe of a key and image data set pair. It asks the view
 * model for an optional data set, drops empty results and unwraps the rest, so an empty option
 * ends the Maybe without a value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

class MarkerImageDataSetMapper(
    val model: RentMapViewModel,
) : Function1<RentMapViewModel.MarkerImageTypePair, MaybeSource<out Pair<String, MarkerImageDataSet>>> {
    override fun invoke(markerImageTypePair: RentMapViewModel.MarkerImageTypePair): MaybeSource<out Pair<String, MarkerImageDataSet>> {
        return model.getMarkerImageDataSet(markerImageTypePair).filter(MarkerImageDefinedFilter()).map(MarkerImageOptionalUnwrapper)
    }

    class MarkerImageDefinedFilter : Function1<Optional<Pair<String, MarkerImageDataSet>>, Boolean> {
        override fun invoke(option: Optional<Pair<String, MarkerImageDataSet>>): Boolean {
            return when {
                option.isDefined -> {
                    option.getOrThrow()
                    true
                }
                else -> false
            }
        }
    }

    object MarkerImageOptionalUnwrapper : Function1<Optional<Pair<String, MarkerImageDataSet>>, Pair<String, MarkerImageDataSet>> {
        override fun invoke(option: Optional<Pair<String, MarkerImageDataSet>>): Pair<String, MarkerImageDataSet> {
            // This runs only on options the filter in invoke let through, so the value is always
            // defined here; the unwrapper must stay after that filter.
            return option.getOrThrow()
        }
    }
}
