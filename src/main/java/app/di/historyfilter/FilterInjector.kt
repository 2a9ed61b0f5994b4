/*
 * Injects dependencies into a history filter bottom sheet.
 */
package app.di.historyfilter

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet

interface FilterInjector {
    fun inject(historyFilterBottomSheet: HistoryFilterBottomSheet)
}
