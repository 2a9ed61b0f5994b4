/*
 * Error fallback for a service-type stream: any throwable is dropped and replaced by a single
 * empty list.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxjava3.core.Flowable
import kr.mellevo.protocol.ServiceType
import org.reactivestreams.Publisher

object EmptyServiceTypesFallback : Function1<Throwable, Publisher<List<ServiceType>>> {
    override fun invoke(it: Throwable): Publisher<List<ServiceType>> = Flowable.just(emptyList())
}
