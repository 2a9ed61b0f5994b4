package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.di.ads.irrelevant

class StartArgsToSingleMapper : (Any) -> el.q0_2<Any> {

    override operator fun invoke(item: Any): el.q0_2<Any> {
        // Throws ClassCastException if the item is not WebViewActivity.StartArgs; the original
        // item is passed through unchanged.
        val args = item as WebViewActivity.StartArgs
        return hm.l_2
            .irrelevant(ElectricCarGuideClickAction(args))
            .map { item }
    }
}
