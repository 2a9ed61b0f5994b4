/*
 * Turns web view start arguments into a Single. It wraps a SaveGuideAnalyticsTracker built from
 * those arguments in Singles.irrelevant, then maps the result back to the original arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

class StartArgsFlowBuilder : (WebViewActivity.StartArgs) -> SingleSource<WebViewActivity.StartArgs> {

    override operator fun invoke(item: WebViewActivity.StartArgs): SingleSource<WebViewActivity.StartArgs> {
        return Singles
            .irrelevant(
                SaveGuideAnalyticsTracker(item)
            )
            .map { item }
    }
}
