/*
 * Error fallback for a Flowable of service types: any throwable is discarded and replaced by a
 * single empty list.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import kr.mellevo.protocol.ServiceType
import org.reactivestreams.Publisher

object EmptyServiceTypesOnError : (Throwable) -> Publisher<List<ServiceType>> {
    override fun invoke(it: Throwable): Publisher<List<ServiceType>> {
        return Flowable.just(emptyList())
    }
}
