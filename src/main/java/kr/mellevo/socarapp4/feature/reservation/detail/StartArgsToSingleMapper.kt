/*
 * Casts the item to WebViewActivity.StartArgs, wraps an ElectricCarGuideClickAction for it in a
 * Single via irrelevant, then maps that result back to the original item.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

class StartArgsToSingleMapper : (Any) -> io.reactivex.SingleSource<Any> {

    override operator fun invoke(item: Any): io.reactivex.SingleSource<Any> {
        val args = item as WebViewActivity.StartArgs
        return io.reactivex.rxkotlin.Singles
            .irrelevant(ElectricCarGuideClickAction(args))
            .map { item }
    }
}
