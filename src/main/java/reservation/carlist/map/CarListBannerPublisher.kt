package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListBannerAd
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

/**
 * Publishes the first banner of the received list, if any, as the car list banner ad.
 */
class CarListBannerPublisher(
    val viewModel: CarListViewModel,
) : (Optional<List<CarListBanner>>) -> Unit {
    override fun invoke(optional: Optional<List<CarListBanner>>) {
        // An empty Optional stays empty; a present but empty list still yields an ad, holding a
        // null banner.
        viewModel.carListBannerAd.onNext(optional.map { CarListBannerAd(it.firstOrNull()) })
    }
}
