/*
 * Passes only UpdateLoadingProgressSignal events, the one type SuccessEventCast can cast without
 * throwing.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel
import io.reactivex.functions.Predicate

object SuccessEventFilter : Predicate<Any> {
  override fun test(it: Any): Boolean = it is BikeRentScanViewModel.UpdateLoadingProgressSignal
}
