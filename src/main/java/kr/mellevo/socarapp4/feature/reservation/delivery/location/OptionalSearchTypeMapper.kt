/*
 * Maps an optional one-way flag to an optional search-type string through a new
 * OneWayToSearchTypeMapper on each call.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional

private class OptionalSearchTypeMapper : (Optional<Boolean>) -> Optional<String> {
  override fun invoke(option: Optional<Boolean>): Optional<String> {
    return option.map(OneWayToSearchTypeMapper())
  }
}
