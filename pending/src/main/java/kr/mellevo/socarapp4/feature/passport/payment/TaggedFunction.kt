package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import io.reactivex.functions.Function

/**
 * One class serves many call sites; i picks which result type the wrapped function's output is
 * cast to.
 */
class TaggedFunction(
    private val i: Int,
    private val function: Function1<Any, Any>
) : Function<Any, Any> {

    /**
     * Each branch only checks the result type; the value is returned unchanged, and a mismatch
     * throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        return when (i) {
            0 -> {
                PassportPaymentActivity.Companion.run { function(t) as Boolean }
            }
            1 -> {
                PassportPaymentActivity.Companion.run { function(t) as Boolean }
            }
            2 -> {
                // A null result passes this nullable cast, unlike the non-null casts in other
                // branches.
                PassportPaymentActivity.TermViewHolder.run { function(t) as Optional<*>? }
            }
            3 -> {
                PassportPaymentActivity.TermViewHolder.run { function(t) as WebViewActivity.StartArgs }
            }
            4 -> {
                PassportPaymentViewModel.run { function(t) as Boolean }
            }
            5 -> {
                PassportPaymentViewModel.run { function(t) as List<*> }
            }
            6 -> {
                PassportPaymentViewModel.run { function(t) as Optional<*>? }
            }
            7 -> {
                PassportPaymentViewModel.run { function(t) as List<*> }
            }
            8 -> {
                PassportPaymentViewModel.run { function(t) as Optional<*>? }
            }
            9 -> {
                PassportPaymentViewModel.run { function(t) as List<*> }
            }
            10 -> {
                PassportPaymentViewModel.run { function(t) as PassportPaymentViewModel.ShowCardListSignal }
            }
            11 -> {
                PassportPaymentViewModel.run { function(t) as SingleSource<*> }
            }
            12 -> {
                PassportPaymentViewModel.run { function(t) as Pair<*, *> }
            }
            13 -> {
                PassportPaymentViewModel.run { function(t) as SingleSource<*> }
            }
            14 -> {
                PassportPaymentViewModel.run { function(t) as SingleSource<*> }
            }
            15 -> {
                PassportPaymentViewModel.run { function(t) as List<*> }
            }
            16 -> {
                PassportSuspendActivity.run { function(t) as String }
            }
            17 -> {
                PassportSuspendActivity.run { function(t) as Pair<*, *> }
            }
            18 -> {
                PassportSuspendActivity.run { function(t) as CharSequence }
            }
            19 -> {
                PassportSuspendActivity.run { function(t) as SingleSource<*> }
            }
            20 -> {
                PassportSuspendActivity.run { function(t) as Pair<*, *> }
            }
            21 -> {
                PassportSuspendActivity.run { function(t) as SingleSource<*> }
            }
            22 -> {
                PassportSuspendActivity.run { function(t) as SingleSource<*> }
            }
            23 -> {
                PassportSuspendActivity.run { function(t) as Pair<*, *> }
            }
            24 -> {
                PassportSuspendActivity.run { function(t) as Boolean }
            }
            25 -> {
                PassportSuspendActivity.run { function(t) as SingleSource<*> }
            }
            26 -> {
                PassportSuspendActivity.run { function(t) as WebViewActivity.StartArgs }
            }
            27 -> {
                SuspendViewModel.run { function(t) as String }
            }
            28 -> {
                SuspendViewModel.run { function(t) as SingleSource<*> }
            }
            else -> {
                SuspendViewModel.run { function(t) as SuspendViewModel.SuspendSignal }
            }
        }
    }
}
