/*
 * Casts the item to web view start arguments and returns a Single from Singles.irrelevant over
 * ZoneGuideClickLambda, mapped back to those arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

internal class WebViewStartFlow : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        return io.reactivex.rxkotlin.Singles.irrelevant(ZoneGuideClickLambda(item as WebViewActivity.StartArgs)).map { item }
    }
}
