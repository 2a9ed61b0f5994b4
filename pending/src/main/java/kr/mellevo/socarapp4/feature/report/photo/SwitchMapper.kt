/*
 * Adapts a Kotlin lambda into an RxJava Function. It runs the lambda on each input and casts the
 * output to a type chosen by an integer kind. The kind is fixed at construction, so one instance
 * always applies the same cast.
 */
package kr.mellevo.socarapp4.feature.report.photo

import delivery.UploadStateResult
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * kind picks the cast. Values 0 to 28 map to the types listed below, and any other value falls
 * through to the Boolean cast.
 */
class SwitchMapper(private val kind: Int, private val function: (Any?) -> Any?) : Function<Any?, Any?> {

    /**
     * If the output does not match the cast, apply throws ClassCastException. For example, with
     * kind 9 a lambda returning true yields true, while the same lambda under kind 2 throws. For
     * generic targets such as Pair or SingleSource, only the raw class is checked.
     */
    override fun apply(it: Any?) = when (kind) {
        0 -> function(it) as SingleSource<Any?>
        1 -> function(it) as List<Any?>
        2 -> function(it) as String
        3 -> function(it) as Pair<Any?, Any?>
        4 -> function(it) as String
        5 -> function(it) as Pair<Any?, Any?>
        6 -> function(it) as Pair<Any?, Any?>
        7 -> function(it) as Triple<Any?, Any?, Any?>
        8 -> function(it) as Pair<Any?, Any?>
        9 -> function(it) as Boolean
        10 -> function(it) as Boolean
        11 -> function(it) as Boolean
        12 -> function(it) as DeliveryLocationHomeActivity.StartArgs
        13 -> function(it) as SingleSource<Optional<Any?>>
        14 -> function(it) as String
        15 -> function(it) as Optional<Any?>
        16 -> function(it) as Optional<Any?>
        17 -> function(it) as Boolean
        18 -> function(it) as Optional<Any?>
        19 -> function(it) as SingleSource<Optional<Any?>>
        20 -> function(it) as SingleSource<Optional<Any?>>
        21 -> function(it) as UploadStateResult
        22 -> function(it) as Pair<Any?, Any?>
        23 -> function(it) as Pair<Any?, Any?>
        24 -> function(it) as WebViewActivity.StartArgs
        25 -> function(it) as Boolean
        26 -> function(it) as SingleSource<Optional<Any?>>
        27 -> function(it) as Optional<Any?>
        28 -> function(it) as String
        else -> function(it) as Boolean
    }

}
