package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel
import io.reactivex.functions.Function

/**
 * Casts an event to FinishLoadingProgressSignal. Any other type throws ClassCastException, so the
 * stream must be filtered first.
 */
object FailureEventCast : Function<Any, Any> {
  override fun apply(it: Any): Any {
    return it as BikeRentScanViewModel.FinishLoadingProgressSignal
  }
}
