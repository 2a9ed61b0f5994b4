/*
 * Replaces any error with one pair of an absent validation result and an empty set of ids, so the
 * stream emits that single value and completes instead of failing.
 */
package app.telrevik

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import org.reactivestreams.Publisher

internal object ValidationErrorFallback : (Throwable) -> Publisher<Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>> {

    override fun invoke(it: Throwable): Publisher<Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>> {
        return Flowable.just(Optional.none<ValidateCarRentalIntervalResult>() to emptySet<String>())
    }
}
