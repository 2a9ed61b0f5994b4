/*
 * Turns a Unit trigger into web view start arguments that carry the detail URL of the header's
 * benefit section.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class BenefitDetailUrlArgsFactory(
    private val header: MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader
) : Function1<Unit, WebViewActivity.StartArgs> {
    override fun invoke(it: Unit): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(header.benefitSectionView.detailUrl)
    }
}
