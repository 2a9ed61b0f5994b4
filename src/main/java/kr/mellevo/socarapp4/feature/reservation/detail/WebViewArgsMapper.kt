/*
 * Runs Singles.irrelevant on a PenaltyGuideAnalytics built from the start arguments. Once that
 * Single succeeds, it emits the same arguments unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

class WebViewArgsMapper : Function1<WebViewActivity.StartArgs, SingleSource<out WebViewActivity.StartArgs>> {
  override fun invoke(startArgs: WebViewActivity.StartArgs): SingleSource<out WebViewActivity.StartArgs> {
    return Singles.irrelevant(PenaltyGuideAnalytics(startArgs)).map { startArgs }
  }
}
