/*
 * Wraps a CarDetailGuideClickLogger built from the start arguments in Singles.irrelevant. Whatever
 * that Single emits is mapped back to the incoming arguments, so downstream receives them
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

class StartArgsFlowMapper : Function1<WebViewActivity.StartArgs, SingleSource<WebViewActivity.StartArgs>> {

    override operator fun invoke(item: WebViewActivity.StartArgs): SingleSource<WebViewActivity.StartArgs> = Singles.irrelevant(
        CarDetailGuideClickLogger(item)
    ).map { item }
}
