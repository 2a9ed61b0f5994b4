package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.Pair
import kotlin.Triple
import org.reactivestreams.Publisher

/**
 * Applies the wrapped function and casts its result to the type expected by the
 * call site selected through [caseIndex].
 */
class ResultCastFunction(val caseIndex: Int, val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    /**
     * The cast only checks the result's runtime type, so a mismatch throws ClassCastException here
     * and not at the caller. A null result passes every case because each target type is nullable.
     */
    override fun apply(t: Any?): Any? {
        return when (caseIndex) {
            // Case numbers map to result types by position, and several share a type (2 and 3 are
            // both Int). Any index above 28 falls through to SingleSource.
            0 -> function(t) as SmartKeyTask?
            1 -> function(t) as Long?
            2 -> function(t) as Int?
            3 -> function(t) as Int?
            4 -> function(t) as SmartKeyAnimationSpec?
            5 -> function(t) as Pair<*, *>?
            6 -> function(t) as Pair<*, *>?
            7 -> function(t) as Publisher<*>?
            8 -> function(t) as SingleSource<*>?
            9 -> function(t) as Optional<*>?
            10 -> function(t) as Boolean?
            11 -> function(t) as SingleSource<*>?
            12 -> function(t) as Boolean?
            13 -> function(t) as SingleSource<*>?
            14 -> function(t) as Publisher<*>?
            15 -> function(t) as Optional<*>?
            16 -> function(t) as Long?
            17 -> function(t) as SingleSource<*>?
            18 -> function(t) as Optional<*>?
            19 -> function(t) as SmartKeyTask?
            20 -> function(t) as SingleSource<*>?
            21 -> function(t) as SingleSource<*>?
            22 -> function(t) as Boolean?
            23 -> function(t) as Triple<*, *, *>?
            24 -> function(t) as Boolean?
            25 -> function(t) as SingleSource<*>?
            26 -> function(t) as SingleSource<*>?
            27 -> function(t) as Boolean?
            28 -> function(t) as Boolean?
            else -> function(t) as SingleSource<*>?
        }
    }
}
