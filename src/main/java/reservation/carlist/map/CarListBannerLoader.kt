/*
 * Turns an optional integer into a Single of an optional banner list. A present value triggers a
 * banner request, and an absent one yields none without any request.
 */
package reservation.carlist.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

class CarListBannerLoader(private val carListViewModel: CarListViewModel) : (Optional<Int>) -> SingleSource<out Optional<List<CarListBanner>>> {
    
    override fun invoke(request: Optional<Int>): SingleSource<out Optional<List<CarListBanner>>> {
        return if (request.isDefined()) {
            Single.just(request.getOrThrow())
                .flatMap {
                    carListViewModel.bannerAdsController.requestCarListBanners(it)
                }.map {
                    Optional(it)
                }
        } else {
            Single.just(Optional.none<List<CarListBanner>>())
        }
    }
}
