/*
 * Passes its input through unchanged, but first runs an extra single when the input is a pair
 * whose second element is the STOP event.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import app.lifecycle.LifecycleEvent
import rx.single.irrelevant
import rx.single.subscribeOnMain

class StopStateHandler(
  val activity: RentMapActivity,
) : (Any) -> SingleSource<*> {
  override fun invoke(it: Any): SingleSource<*> =
    if ((it as Pair<*, *>).component2() as LifecycleEvent? == LifecycleEvent.STOP) {
      // Singles.irrelevant wraps CancelHudAnimator and is subscribed on the main thread. Its
      // result is then mapped back to the original pair.
      Singles.irrelevant(CancelHudAnimator(activity)).subscribeOnMain().map { _ -> it }
    } else {
      Single.just(it)
    }
}
