/*
 * Binds a view model and a car-class result paired with banners, so that calling it with a string
 * delegates to makeCarList and returns the list item holders.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.delivery.GetCarClassesResult

class CarListBuilder(
    private val model: DeliveryHomeViewModel,
    private val carClassesWithBanner: Pair<GetCarClassesResult, List<BannerAd>>
) : (String) -> List<DeliveryHomeViewModel.ItemHolder> by { model.makeCarList(carClassesWithBanner, it) }
