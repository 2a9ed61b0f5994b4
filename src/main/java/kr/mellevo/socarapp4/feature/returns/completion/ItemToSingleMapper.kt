package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rxext.irrelevant

internal class ItemToSingleMapper(
    private val holder: ReturnCompletionActivity.ItemAdapter.HistoryDetailViewHolder
) : (Unit) -> el.q0_2<Unit> {
    override fun invoke(item: Unit): el.q0_2<Unit> {
        // Logging runs inside the Single when subscribed, then the result maps back to the
        // incoming Unit.
        return hm.l_2.irrelevant {
            // The value logged is the history button's current label text.
            AnalyticsEvent.Click(type = "check_use_history_btn",
                name = "return_complete",
                value = holder.binding.textReturnCompletionHistoryDetail.text.toString())
                .logAnalytics()
        }
            .map { item }

    }
}
