/*
 * Declares injection of the filter view model and extends the graph with HistoryFilterModule
 * through plus.
 */
package app.di.historyfilter

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel

interface HistoryFilterComponent {
    fun inject(viewModel: HistoryFilterBottomSheetViewModel)
    operator fun plus(module: HistoryFilterModule): FilterInjector
}
