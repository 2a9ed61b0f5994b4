/*
 * Casts an event to UpdateLoadingProgressSignal. Any other type throws ClassCastException, so
 * SuccessEventFilter must run first.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel
import io.reactivex.functions.Function

object SuccessEventCast : Function<Any, Any> {
  override fun apply(it: Any): Any {
    return it as BikeRentScanViewModel.UpdateLoadingProgressSignal
  }
}
