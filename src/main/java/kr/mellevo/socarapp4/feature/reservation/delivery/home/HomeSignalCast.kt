package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel.DismissSignal

/**
 * Throws ClassCastException on anything else, so it must come after a filter for DismissSignal.
 */
object HomeSignalCast : Function<Any, DismissSignal> {

  override fun apply(it: Any): DismissSignal {
    return it as DismissSignal
  }
}
