/*
 * Builds a Single from an ExternalEventPublisher for the given start args, then maps its Unit
 * value back to those same StartArgs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

class WebViewArgsMapper3 : Function1<WebViewActivity.StartArgs, SingleSource<*>> {
    override fun invoke(p1: WebViewActivity.StartArgs): SingleSource<*> {
        return Singles.irrelevant(ExternalEventPublisher(p1))
            .map(ConstantItemLambda(p1))
    }
}
