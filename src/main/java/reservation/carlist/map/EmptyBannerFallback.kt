/*
 * Error fallback that ignores the Throwable and emits one empty optional, so a failed banner
 * stream ends with none instead of an error.
 */
package reservation.carlist.map

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import org.reactivestreams.Publisher

object EmptyBannerFallback : (Throwable) -> Publisher<Optional<List<CarListBanner>>> {
    override fun invoke(p1: Throwable): Publisher<Optional<List<CarListBanner>>> = Flowable.just(Optional.none())
}
