/*
 * Logs a click event named after the benefit section's title on the passport_setting page. It then
 * opens the web view screen with the given start arguments through the activity's inner activity
 * reference.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenBenefitDetailAction(
    private val header: MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader,
    private val activity: MyPassportInfoActivity
) : Function1<WebViewActivity.StartArgs, Unit> {
    override fun invoke(args: WebViewActivity.StartArgs) {
        AnalyticsEvent
            .Click(
                component_name = header.benefitSectionView.title,
                page_name = "passport_setting"
            )
            .logAnalytics()
        activity.activity.startActivity(WebViewActivity::class.java, args)
    }
}
