/*
 * Predicate that ignores its integer argument and reports whether the captured banner holder has
 * at least one banner.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel.ItemHolder.Banner

class BannerListNotEmpty(private val banner: Banner) : (Int) -> Boolean {
  override fun invoke(it: Int): Boolean {
    return banner.bannerList.isNotEmpty()
  }
}
