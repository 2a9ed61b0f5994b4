/*
 * Wraps an untyped function as an Rx Function and checks its result against the type chosen by
 * caseIndex, so one class can serve many differently typed mapping steps. The index is fixed at
 * construction, and apply calls the function once and returns its result unchanged when the cast
 * succeeds.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * 케이스 인덱스에 따라 함수 결과를 해당 타입으로 캐스팅하는 mapping function
 */
class CaseMappingFunction(private val caseIndex: Int, private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * A result of the wrong type throws ClassCastException into the stream, e.g. caseIndex 12 with
     * a String result; every target type is non-null, so a null result throws too.
     */
    override fun apply(it: Any?): Any? = run {
        // Several indices share a type (0 and 10 are String; 1, 14, 18, 26 and 28 are
        // SingleSource), and any index outside 0 to 28, negatives included, falls back to
        // Optional.
        when (caseIndex) {
            0 -> function(it) as kotlin.String
            1 -> function(it) as SingleSource<*>
            2 -> function(it) as kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.CancelTrialSuccessSignal
            3 -> function(it) as kotlin.collections.List<*>
            4 -> function(it) as kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ChangeCardSuccessSignal
            5 -> function(it) as kr.mellevo.optional.Optional<*>
            6 -> function(it) as kotlin.collections.List<*>
            7 -> function(it) as kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
            8 -> function(it) as kotlin.Pair<*, *>
            9 -> function(it) as kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowCardListSignal
            10 -> function(it) as kotlin.String
            11 -> function(it) as kr.mellevo.optional.Optional<*>
            12 -> function(it) as kotlin.Boolean
            13 -> function(it) as kr.mellevo.common.view.widget.LoadingResource
            14 -> function(it) as SingleSource<*>
            15 -> function(it) as kotlin.Boolean
            16 -> function(it) as kr.mellevo.optional.Optional<*>
            17 -> function(it) as kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RefundSuccessSignal
            18 -> function(it) as SingleSource<*>
            19 -> function(it) as kr.mellevo.optional.Optional<*>
            20 -> function(it) as kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RetryPaymentSignal
            21 -> function(it) as Boolean
            22 -> function(it) as Optional<*>
            23 -> function(it) as WebViewActivity.StartArgs
            24 -> function(it) as Boolean
            25 -> function(it) as List<*>
            26 -> function(it) as SingleSource<*>
            27 -> function(it) as Pair<*, *>
            28 -> function(it) as SingleSource<*>
            else -> function(it) as Optional<*>
        }
    }
}
