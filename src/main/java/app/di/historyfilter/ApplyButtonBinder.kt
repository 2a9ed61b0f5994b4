/*
 * Enables or disables the history filter's apply button from a boolean.
 */
package app.di.historyfilter

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet

class ApplyButtonBinder(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        // True enables the button and false disables it.
        historyFilterBottomSheet.binding.buttonApply.isEnabled = it
    }
}
