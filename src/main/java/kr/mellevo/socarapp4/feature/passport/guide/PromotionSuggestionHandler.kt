/*
 * Shows a promotion dialog from the signal pair built by CheckPromotionSignalMapper, whose second
 * element holds the WebView start arguments. The positive button opens WebViewActivity with them.
 * The negative button hands off to GuideDialogClickListener with 1.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import welrolio.GuideDialogClickListener
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R

/**
 * 프로모션 권유 팝업 표시
 * 프로모션 문구가 없을 경우 옵션 조회
 */
class PromotionSuggestionHandler(private val activity: WelroLioActivity) : (Pair<WelroLioViewModel.CheckPromotionSignal, WebViewActivity.StartArgs>) -> Unit {
  override fun invoke(signal: Pair<WelroLioViewModel.CheckPromotionSignal, WebViewActivity.StartArgs>) {
    signal.first.promotionSuggestion?.run {
      StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(positiveButtonName, { _, _ -> activity.activity.startActivity(WebViewActivity::class.java, signal.second) })
        .setNegativeButton(negativeButtonName, GuideDialogClickListener(activity, 1))
        .show()
    } ?: run {
      // Without a promotionSuggestion no dialog is shown, and the flow moves straight on to
      // querying options.
      activity.viewModel.queryOptions()
    }
  }
}
