/*
 * On a passport card click, logs a banner analytics event with the card's link, then asks the host
 * activity to open that same link through an ACTION_VIEW intent.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class PassportCardClickListener(
    private val item: ReturnCompletionViewModel.ItemHolder.PassportCard,
    private val activity: ReturnCompletionActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(type = "banner",
            name = "return_complete",
            url = item.link)
            .logAnalytics()
        activity.activity.requestActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
        )
            .asDefault()
    }
}
