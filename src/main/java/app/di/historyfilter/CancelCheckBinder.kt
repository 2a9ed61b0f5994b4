/*
 * Copies a boolean into the checked state of the history filter's cancel filter check button.
 */
package app.di.historyfilter

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet

class CancelCheckBinder(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        // The button is read from the sheet's binding on each call.
        val checkButtonCancelFilter: DesignCheckedTextView = historyFilterBottomSheet.binding.checkButtonCancelFilter
        checkButtonCancelFilter.isChecked = it
    }
}
