/*
 * Turns a car list banner signal into a pair of its banner and zone id, so both values travel
 * together downstream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object BannerZonePairMapper : (CarListViewModel.CarListBannerSignal) -> Pair<CarListBanner, String> {
    override fun invoke(it: CarListViewModel.CarListBannerSignal): Pair<CarListBanner, String> {
        return it.banner to it.zoneId
    }
}
