package app.bike.map

import io.reactivex.Flowable
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import org.reactivestreams.Publisher

// Falls back to an empty marker set on error.
internal object EmptyMarkersOnError :
        (Throwable) -> Publisher<Set<ListBikeResult.BikeMarker>> {
    /**
     * Every error type is swallowed, so the map shows no markers instead of the stream
     * terminating.
     */
    override fun invoke(error: Throwable): Publisher<Set<ListBikeResult.BikeMarker>> =
        Flowable.just(mutableSetOf())
}
