/*
 * Reads the first isAbleOneWay value, or false if the stream completes empty, and subscribes to it
 * through subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class OneWayAbleSubscriber(private val activity: DeliveryHomeActivity) : (Unit) -> SingleSource<out Boolean> {

  override fun invoke(it: Unit): SingleSource<out Boolean> {
    return activity.viewModel.isAbleOneWay.first(false).subscribeOnIo()
  }
}
