/*
 * Each call builds WebViewActivity start args from the regulation information's URL, ignoring the
 * Unit argument.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationInformation
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class RegulationUrlProvider(
    private val information: RegulationInformation
) : (Unit) -> WebViewActivity.StartArgs {
    override fun invoke(unit: Unit): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(information.regulationInformationExpression.url)
    }
}
