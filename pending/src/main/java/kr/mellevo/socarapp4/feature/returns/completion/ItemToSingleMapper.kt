/*
 * Turns each history-detail click into a Single that logs an analytics click event carrying the
 * button's current text, then emits the same Unit item.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant

/**
 * The view holder is kept so each call reads the text binding as it is at that moment.
 */
internal class ItemToSingleMapper(
    private val holder: ReturnCompletionActivity.ItemAdapter.HistoryDetailViewHolder
) : (Unit) -> io.reactivex.SingleSource<Unit> {
    override fun invoke(item: Unit): io.reactivex.SingleSource<Unit> {
        return io.reactivex.rxkotlin.Singles.irrelevant {
            AnalyticsEvent.Click(type = "check_use_history_btn",
                name = "return_complete",
                value = holder.binding.textReturnCompletionHistoryDetail.text.toString())
                .logAnalytics()
        }
            .map { item }

    }
}
