package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel
import io.reactivex.functions.Function as o_2

/**
 * Narrows an event already admitted by FailureEventFilter; other types throw ClassCastException.
 */
object FailureEventCast : o_2<Any, Any> {
  override fun apply(it: Any): Any {
    return it as BikeRentScanViewModel.FinishLoadingProgressSignal
  }
}
