package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

/**
 * Casts to WebView start args, waits on the credit guide click action, then emits the same args.
 */
private val WebViewStartArgsMapper: (Any) -> q0_2<*> = { item ->
    item as WebViewActivity.StartArgs
    l_2.irrelevant(CreditGuideClickAction)
        .map { item }
}
