/*
 * Records a view of the main list. It first sets the has_seen_access_block user property from the
 * flag, then logs a View event for the mellevo_main page that carries the layout items' uuid. If
 * no layout items are present, getOrEmpty supplies the uuid value instead.
 */
package kr.mellevo.socarapp4.feature.main

import app.firebase.Analytics
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.analytics.AnalyticsConstant.LogIdentity
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems

internal object MainListViewLogger : (Pair<Optional<MainLayoutItems>, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Optional<MainLayoutItems>, Boolean>) {

        val (mainLayoutItems, hasSeenAccessBlock) = pair

        Analytics.setUserProperty(
            "has_seen_access_block",
            hasSeenAccessBlock.let { if (it) "true" else "false" }
        )

        AnalyticsEvent.View(
            log_id = LogIdentity.VIEW_MAIN_LIST.logId,
            log_version = LogIdentity.VIEW_MAIN_LIST.logVersion,
            page_name = "mellevo_main",
            uuid = mainLayoutItems.map(MainLayoutItemUuidGetter).getOrEmpty()
        ).logAnalytics()
    }
}
