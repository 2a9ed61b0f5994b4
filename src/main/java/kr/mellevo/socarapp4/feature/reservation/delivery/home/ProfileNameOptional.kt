/*
 * Wraps the profileName carried by a profile change signal in an Optional with asOptional, because
 * RxJava streams cannot emit null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

object ProfileNameOptional : (DeliveryHomeViewModel.ChangeProfileSignal) -> Optional<String> {
  override fun invoke(it: DeliveryHomeViewModel.ChangeProfileSignal): Optional<String> {
    return it.profileName.asOptional()
  }
}
