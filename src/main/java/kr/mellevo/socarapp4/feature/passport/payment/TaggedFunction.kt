/*
 * Wraps a one-argument function as an Rx Function and checks its result against a type picked by
 * the index i before returning it unchanged. Indexes 0 to 28 select Boolean, Optional, List, Pair,
 * String, CharSequence, SingleSource, ShowCardListSignal or WebViewActivity.StartArgs; any other
 * index expects a SuspendViewModel.SuspendSignal. A result of the wrong type throws
 * ClassCastException from apply instead of reaching the next step.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import io.reactivex.functions.Function

/**
 * Fixed per instance, so one instance applies the same cast on every call.
 */
class TaggedFunction(
    private val i: Int,
    private val function: Function1<Any, Any>
) : Function<Any, Any> {

    /**
     * The casts check only the runtime class: List<*>, Optional<*>, Pair<*, *> and SingleSource<*>
     * ignore element types, so a list of any content passes.
     */
    override fun apply(t: Any): Any {
        return when (i) {
            0 -> {
                function(t) as Boolean
            }
            1 -> {
                function(t) as Boolean
            }
            2 -> {
                function(t) as Optional<*>
            }
            3 -> {
                function(t) as WebViewActivity.StartArgs
            }
            4 -> {
                function(t) as Boolean
            }
            5 -> {
                function(t) as List<*>
            }
            6 -> {
                function(t) as Optional<*>
            }
            7 -> {
                function(t) as List<*>
            }
            8 -> {
                function(t) as Optional<*>
            }
            9 -> {
                function(t) as List<*>
            }
            10 -> {
                function(t) as PassportPaymentViewModel.ShowCardListSignal
            }
            11 -> {
                function(t) as SingleSource<*>
            }
            12 -> {
                function(t) as Pair<*, *>
            }
            13 -> {
                function(t) as SingleSource<*>
            }
            14 -> {
                function(t) as SingleSource<*>
            }
            15 -> {
                function(t) as List<*>
            }
            16 -> {
                function(t) as String
            }
            17 -> {
                function(t) as Pair<*, *>
            }
            18 -> {
                function(t) as CharSequence
            }
            19 -> {
                function(t) as SingleSource<*>
            }
            20 -> {
                function(t) as Pair<*, *>
            }
            21 -> {
                function(t) as SingleSource<*>
            }
            22 -> {
                function(t) as SingleSource<*>
            }
            23 -> {
                function(t) as Pair<*, *>
            }
            24 -> {
                function(t) as Boolean
            }
            25 -> {
                function(t) as SingleSource<*>
            }
            26 -> {
                function(t) as WebViewActivity.StartArgs
            }
            27 -> {
                function(t) as String
            }
            28 -> {
                function(t) as SingleSource<*>
            }
            else -> {
                function(t) as SuspendViewModel.SuspendSignal
            }
        }
    }
}
