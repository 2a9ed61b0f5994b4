/*
 * Maps an optional pin location to an optional of its anyName through PinLocationAnyNameMapper,
 * which is created anew on each call.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class OptionalLocationNameMapper : (Optional<PinLocationDetail>) -> Optional<String> {
  override fun invoke(option: Optional<PinLocationDetail>): Optional<String> {
    return option.map(PinLocationAnyNameMapper())
  }
}
