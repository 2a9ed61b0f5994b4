package app.bike.map

import io.reactivex.Flowable
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import org.reactivestreams.Publisher

// The default bike map error completes normally; any other error is passed on.
object IgnorableErrorMapper : (Throwable) -> Publisher<out Unit> by {
    /**
     * Only the default bike map error becomes a normal Unit value; any other error passes through
     * unchanged.
     */
    if (it is BikeMapViewModel.BikeMapError.BikeMapErrorDefault) {
        Flowable.just(Unit)
    } else {
        Flowable.error(it)
    }
}
