/*
 * Applies a supplied transform to each stream item and casts the result to a type chosen by a
 * numeric selector, so one class can serve many Rx map steps that differ only in output type. The
 * selector is fixed at construction: values 0 to 28 each choose one cast, and any other value
 * casts to SingleSource. A result of the wrong type throws ClassCastException inside the stream
 * instead of failing later downstream.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import android.net.Uri
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import io.reactivex.functions.Function

/**
 * transform may return null, but every branch casts to a non-null type, so a null result fails the
 * cast and never enters the stream.
 */
class PassportSignalSwitchFunction(
    private val selector: Int,
    private val transform: (Any) -> Any?,
) : Function<Any, Any> {

    override fun apply(it: Any): Any {

        // Example: selector 4 with a transform that yields true returns true, but the same
        // selector with a String result throws. Several selectors share a target type; for
        // instance 4, 7, 9, 13, 22 and 25 all check Boolean.
        return when (selector) {
            0 -> transform(it) as PassportConnectViewModel.ConnectSignal
            1 -> transform(it) as SingleSource<*>
            2 -> transform(it) as Optional<*>
            3 -> transform(it) as String
            4 -> transform(it) as Boolean
            5 -> transform(it) as SingleSource<*>
            6 -> transform(it) as Pair<*, *>
            7 -> transform(it) as Boolean
            8 -> transform(it) as SingleSource<*>
            9 -> transform(it) as Boolean
            10 -> transform(it) as SingleSource<*>
            11 -> transform(it) as WelroLioViewModel.ShowSelectOptionBottomSheet
            12 -> transform(it) as WelroLioViewModel.CheckPromotionSignal
            13 -> transform(it) as Boolean
            14 -> transform(it) as SingleSource<*>
            // Casts to generic types such as List<*>, Optional<*> and Pair<*, *> check only the
            // outer class and not the element types.
            15 -> transform(it) as List<*>
            16 -> transform(it) as Optional<*>
            17 -> transform(it) as Pair<*, *>
            18 -> transform(it) as WebViewActivity.StartArgs
            19 -> transform(it) as SingleSource<*>
            20 -> transform(it) as WebViewActivity.StartArgs
            21 -> transform(it) as Uri
            22 -> transform(it) as Boolean
            23 -> transform(it) as String
            24 -> transform(it) as WebViewActivity.StartArgs
            25 -> transform(it) as Boolean
            26 -> transform(it) as WebViewActivity.StartArgs
            27 -> transform(it) as SubscriptionView
            28 -> transform(it) as BaseViewModel.Signal
            else -> transform(it) as SingleSource<*>
        }

    }

}
