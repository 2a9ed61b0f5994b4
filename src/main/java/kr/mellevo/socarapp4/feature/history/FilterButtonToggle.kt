/*
 * Keeps the header's filter button enabled and its container clickable only while the flag is
 * true; a false value switches both off together.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.feature.history.HistoryActivity.HeaderViewHolder

class FilterButtonToggle(
    private val activityHolder: HeaderViewHolder,
    ) : (Boolean) -> Unit {
    override fun invoke(isTabSelected: Boolean) {
        activityHolder.binding.buttonFilter.isEnabled = isTabSelected
        activityHolder.binding.containerFilter.isClickable = isTabSelected
    }
}
