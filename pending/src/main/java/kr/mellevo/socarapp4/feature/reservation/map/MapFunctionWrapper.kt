/*
 * Adapts an untyped Kotlin function into an RxJava Function. An integer case number, fixed at
 * construction, picks one branch for every apply call. Every branch makes the same call on the
 * input and differs only in the type it casts the result to. A result of the wrong type therefore
 * throws ClassCastException inside apply instead of further down the stream. Cases 0 through 28
 * each name a type, and any other number falls through to the Optional cast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import io.reactivex.functions.Function
import u00.UploadStateResult

class MapFunctionWrapper(
  val caseIndex: Int,
  val function: (Any?) -> Any?,
) : Function<Any, Any> {
  /**
   * The with(RentMapActivity.Companion) blocks only bring the companion's members into scope. The
   * cast value is returned as Any.
   */
  override fun apply(it: Any): Any = when(caseIndex) {

    // Case 0 alone runs without the companion scope, with the same call and the same kind of cast.
    0 -> function(it) as SingleSource<*>

    1 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    2 -> with(RentMapActivity.Companion) {
      function(it) as MapMarkerCondition
    }

    3 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    4 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    5 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    6 -> with(RentMapActivity.Companion) {
      function(it) as UploadStateResult
    }

    7 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    8 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    9 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    10 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    11 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    12 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    13 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    14 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    15 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    16 -> with(RentMapActivity.Companion) {
      function(it) as Optional<*>
    }

    17 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    18 -> with(RentMapActivity.Companion) {
      function(it) as SingleSource<*>
    }

    19 -> with(RentMapActivity.Companion) {
      function(it) as DeliveryHomeActivity.StartArgs
    }

    20 -> with(RentMapActivity.Companion) {
      function(it) as MapMarkerCondition
    }

    21 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    22 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    23 -> with(RentMapActivity.Companion) {
      function(it) as Pair<*, *>
    }

    24 -> with(RentMapActivity.Companion) {
      function(it) as MaybeSource<*>
    }

    25 -> with(RentMapActivity.Companion) {
      function(it) as DateTimeSliderActivity.StartArgs
    }

    26 -> with(RentMapActivity.Companion) {
      function(it) as String
    }

    27 -> with(RentMapActivity.Companion) {
      function(it) as Boolean
    }

    28 -> with(RentMapActivity.Companion) {
      function(it) as Pair<*, *>
    }

    else -> with(RentMapActivity.Companion) {
      // Every index outside 0 to 28, negative ones included, lands here. An unknown index is not
      // rejected; its result is cast to Optional.
      function(it) as Optional<*>
    }
  }
}
