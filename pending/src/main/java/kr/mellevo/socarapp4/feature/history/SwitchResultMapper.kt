/*
 * Wraps an untyped Kotlin function as an RxJava Function: it calls the function on each item and
 * casts the result to a type picked by the integer mode. Modes 0 to 28 each name a cast, and any
 * other mode casts to ListMyReservationDto. The cast only checks the value and never converts it,
 * and none of the target types is nullable. So a result of the wrong type, or a null result,
 * throws inside the stream instead of being passed on.
 */
package kr.mellevo.socarapp4.feature.history

import java.io.File
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto

/**
 * Adapts a Kotlin function to an Rx mapper; [mode] selects the result type the caller expects.
 */
class SwitchResultMapper(private val mode: Int, private val function: (Any?) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(it: Any?): Any? {
        return when (mode) {
            // Star-projected casts check only the outer class, so any List passes whatever its
            // element type.
            0 -> function(it) as List<*>
            1 -> function(it) as Triple<*, *, *>
            2 -> function(it) as Pair<*, *>
            3 -> function(it) as Boolean
            4 -> function(it) as Boolean
            5 -> function(it) as HistoryViewModel.PageState
            // Several modes share a target type, as 6, 7 and 9 do for SingleSource; they differ
            // only by number.
            6 -> function(it) as io.reactivex.SingleSource<*>
            7 -> function(it) as io.reactivex.SingleSource<*>
            8 -> function(it) as Boolean
            9 -> function(it) as io.reactivex.SingleSource<*>
            10 -> function(it) as Set<*>
            11 -> function(it) as Boolean
            12 -> function(it) as Set<*>
            13 -> function(it) as File
            14 -> function(it) as io.reactivex.SingleSource<*>
            15 -> function(it) as io.reactivex.SingleSource<*>
            16 -> function(it) as Optional<*>
            17 -> function(it) as Pair<*, *>
            18 -> function(it) as io.reactivex.SingleSource<*>
            19 -> function(it) as io.reactivex.SingleSource<*>
            20 -> function(it) as io.reactivex.SingleSource<*>
            21 -> function(it) as Optional<*>
            22 -> function(it) as io.reactivex.SingleSource<*>
            23 -> function(it) as ox.a_2
            24 -> function(it) as RootActivity.RequestConfig
            25 -> function(it) as io.reactivex.SingleSource<*>
            26 -> function(it) as Pair<*, *>
            27 -> function(it) as BaseViewModel.Signal
            28 -> function(it) as Optional<*>
            else -> function(it) as ListMyReservationDto
        }
    }
}
