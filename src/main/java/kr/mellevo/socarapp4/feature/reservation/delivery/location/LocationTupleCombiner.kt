/*
 * Packs four combined values, taken in order as Boolean, PinLocationDetail, PinLocationDetail and
 * Boolean, into a Tuple4 in the same order, for use as an RxJava Function4 combiner.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function4

private class LocationTupleCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
    // These casts fix the slot order, and a source emitting another type in a slot fails here with
    // ClassCastException.
    val startLocationName = t1 as Boolean
    val endPinLocation = t2 as PinLocationDetail
    val startPinLocation = t3 as PinLocationDetail
    val changedEnd = t4 as Boolean
    return Tuple4(
      startLocationName,
      endPinLocation,
      startPinLocation,
      changedEnd,
    ) as R
  }
}
