/*
 * Adapts an untyped (Any?) -> Any? lambda to an RxJava Function. apply runs the lambda and then
 * casts the result to the type picked by functionId. Several ids share a target type, and any id
 * outside 0 to 28 falls through to Boolean. A failed cast throws ClassCastException, which an Rx
 * operator using this function would deliver as an error.
 */
package app.map

import kr.mellevo.socarapp4.common.uploader.UploadState
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel

// Shared mapper: functionId selects the result type the wrapped function's output is cast to.
class MappingFunction(val functionId: Int, val function: (Any?) -> Any?) : Function<Any?, Any?> {
  /**
   * Example: id 9 must return an UploadState, and id 40 falls to the Boolean branch. Every target
   * type is non-nullable, so a null result fails whichever branch is chosen.
   */
  override fun apply(it: Any?): Any? = when(functionId) {
    0 -> function(it) as NaverMapController<*>
    1 -> function(it) as MapMarkerCondition
    2 -> function(it) as Pair<*, *>
    // The star-projected casts check only the outer class, so an Optional or Pair holding the
    // wrong element type still passes here.
    3 -> function(it) as Optional<*>
    4 -> function(it) as Optional<*>
    5 -> function(it) as Optional<*>
    6 -> function(it) as Int
    7 -> function(it) as Optional<*>
    8 -> function(it) as Optional<*>
    9 -> function(it) as UploadState
    10 -> function(it) as DateTimePickerView.State
    11 -> function(it) as Optional<*>
    12 -> function(it) as Pair<*, *>
    13 -> function(it) as Boolean
    14 -> function(it) as Boolean
    15 -> function(it) as SingleSource<*>
    16 -> function(it) as SingleSource<*>
    17 -> function(it) as SingleSource<*>
    18 -> function(it) as ResetPasswordViewModel.ValidPassword
    19 -> function(it) as SingleSource<*>
    20 -> function(it) as SingleSource<*>
    21 -> function(it) as List<*>
    22 -> function(it) as Pair<*, *>
    23 -> function(it) as String
    24 -> function(it) as Boolean
    25 -> function(it) as Boolean
    26 -> function(it) as SingleSource<*>
    27 -> function(it) as String
    28 -> function(it) as Boolean
    else -> function(it) as Boolean
  }
}
