package kr.mellevo.socarapp4.feature.passport.guide

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * 가이드 ViewModel 프로모션 정보를 받을 WebView 설정 정보를 같이 mapping 한다.
 */
object CheckPromotionSignalMapper : (WelroLioViewModel.CheckPromotionSignal) -> Pair<WelroLioViewModel.CheckPromotionSignal, WebViewActivity.StartArgs> {
  /**
   * Every promotion signal is paired with the same free-trial web page, whatever the signal holds.
   */
  override fun invoke(signal: WelroLioViewModel.CheckPromotionSignal): Pair<WelroLioViewModel.CheckPromotionSignal, WebViewActivity.StartArgs> {
    return signal to WebViewActivity.StartArgs(WebUrls.PASSPORT_FREE_TRIAL)
  }
}
