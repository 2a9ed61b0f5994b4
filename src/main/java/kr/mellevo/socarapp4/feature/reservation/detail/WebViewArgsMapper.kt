package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.irrelevant

class WebViewArgsMapper : Function1<WebViewActivity.StartArgs, q0_2<out WebViewActivity.StartArgs>> {
  /**
   * Emits the analytics side effect first, then passes the same StartArgs through unchanged.
   */
  override fun invoke(startArgs: WebViewActivity.StartArgs): q0_2<out WebViewActivity.StartArgs> {
    return l_2.irrelevant(PenaltyGuideAnalytics(startArgs)).map { startArgs }
  }
}
