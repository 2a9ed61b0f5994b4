/*
 * Replaces a failed source with a one-item Flowable of an empty list, so downstream receives an
 * empty list instead of the error.
 */
package app.rentdetail

import io.reactivex.Flowable
import kr.mellevo.protocol.ServiceType
import org.reactivestreams.Publisher

internal object ServiceTypesErrorFallback : Function1<Throwable, Publisher<List<ServiceType>>> {
    override fun invoke(it: Throwable): Publisher<List<ServiceType>> {
        return Flowable.just(emptyList())
    }
}
