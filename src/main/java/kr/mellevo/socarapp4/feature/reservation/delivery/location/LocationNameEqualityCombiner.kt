/*
 * Combines two Optional<PinLocationDetail> values into a Pair of whether the first location
 * permits one-way service and whether the two optionals are equal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.BiFunction

private class LocationNameEqualityCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(t1: T1, t2: T2): R {
    val optionalLocationName1 = t1 as Optional<PinLocationDetail>
    val optionalLocationName2 = t2 as Optional<PinLocationDetail>
    // An empty first optional yields false through getOrFalse. The casts are unchecked, so callers
    // must pass optionals and expect a Pair.
    return Pair(
      optionalLocationName1.map(ServiceTypesExtractor).map(OneWayAvailabilityChecker).getOrFalse(),
      optionalLocationName1 == optionalLocationName2
    ) as R
  }
}
