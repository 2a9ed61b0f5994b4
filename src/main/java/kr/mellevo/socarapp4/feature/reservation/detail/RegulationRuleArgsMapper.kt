/*
 * Builds web view start arguments from the regulation rule's url. An empty string is used when the
 * rule or its url is null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class RegulationRuleArgsMapper(
  private val rule: ReservationViewModel.ItemHolder.RegulationRule,
) : Function1<Unit, WebViewActivity.StartArgs> {
  override fun invoke(it: Unit): WebViewActivity.StartArgs {
    return WebViewActivity.StartArgs(rule.rule?.url ?: "")
  }
}
