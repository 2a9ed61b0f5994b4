/*
 * Casts the item to WebViewActivity StartArgs and returns
 * Singles.irrelevant(CreditGuideClickAction) mapped to emit that item. Any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

private val WebViewStartArgsMapper: (Any) -> SingleSource<*> = { item ->
    item as WebViewActivity.StartArgs
    Singles.irrelevant(CreditGuideClickAction)
        .map { item }
}
