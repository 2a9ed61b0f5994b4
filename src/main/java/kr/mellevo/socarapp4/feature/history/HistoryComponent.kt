/*
 * Injection contract that fills the three history view models and extends the graph with a
 * view-model provider.
 */
package kr.mellevo.socarapp4.feature.history

interface HistoryComponent {
    fun inject(loadingViewModel: BundleHistoryViewModel)
    fun inject(viewModel: HistoryViewModel)
    fun inject(bikeHistoryViewModel: BikeHistoryViewModel)
    fun plus(provider: HistoryViewModelProvider): HistoryInjector
}
