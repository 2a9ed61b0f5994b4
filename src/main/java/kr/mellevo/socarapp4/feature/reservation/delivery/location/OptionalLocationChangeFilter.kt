/*
 * Tests whether two optional pin locations differ, so a filter passes only pairs whose sides are
 * unequal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private val OptionalLocationChangeFilter: (Pair<Optional<PinLocationDetail?>, Optional<PinLocationDetail?>>) -> Boolean = {
  it.first != it.second
}
