/*
 * Reads a pin location's anyName; OptionalLocationNameMapper uses it to map optional locations.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PinLocationAnyNameMapper : (PinLocationDetail) -> String {
  override fun invoke(it: PinLocationDetail) = it.anyName
}
