package app.bike.map

import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

internal object EmptyRegionFallback : Function1<Throwable, Publisher<Optional<List<jf.k_2>>>> {
    /**
     * Any error becomes one empty result, so the stream goes on with no regions.
     */
    override fun invoke(it: Throwable): Publisher<Optional<List<jf.k_2>>> = io.reactivex.Flowable.just(Optional.none())
}
