/*
 * Receives an optional banner ad and stores it on the bottom-sheet car list, so an empty optional
 * clears the field to null.
 */
package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListBannerAd

class BannerAdObserver(private val carList: BottomSheetCarList) : (Optional<CarListBannerAd>) -> Unit {
    
    override fun invoke(p1: Optional<CarListBannerAd>) {
        carList.bannerAd = p1.getOrNull()
    }
}
