/*
 * Forwards each optional pin message, present or empty, to the model's pinMessageToShow unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class PinMessageObserver(
  val model: ReturnMapViewModel,
) : (Optional<String>) -> Unit {
  override fun invoke(it: Optional<String>) {
    model.pinMessageToShow.onNext(it)
  }
}
