/*
 * Error fallback that discards any Throwable and emits one empty Optional, so downstream sees "no
 * address" instead of an error.
 */
package app.di.favoritesmap

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetAddressResult
import org.reactivestreams.Publisher

internal object EmptyAddressResultOnError : (Throwable) -> Publisher<Optional<GetAddressResult>> {
    override fun invoke(it: Throwable): Publisher<Optional<GetAddressResult>> = Flowable.just(Optional.none<GetAddressResult>())
}
