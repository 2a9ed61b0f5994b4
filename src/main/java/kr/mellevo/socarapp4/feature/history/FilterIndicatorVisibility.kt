/*
 * Shows or hides the header's filter-button indicator according to whether the user has picked a
 * filter, passing gone = false to setVisible.
 */
package kr.mellevo.socarapp4.feature.history

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.history.HistoryActivity.HeaderViewHolder

class FilterIndicatorVisibility(
    private val activityHolder: HeaderViewHolder,
    ) : (Boolean) -> Unit {
    override fun invoke(hasUserSelectedFilter: Boolean) {
        activityHolder.binding.indicatorButtonFilter.setVisible(hasUserSelectedFilter, gone = false)
    }
}
