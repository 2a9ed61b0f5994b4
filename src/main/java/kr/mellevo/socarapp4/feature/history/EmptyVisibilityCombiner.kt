package kr.mellevo.socarapp4.feature.history

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.socarapp4.feature.history.HistoryType.BIKE
import kr.mellevo.socarapp4.feature.history.HistoryType.BUNDLE
import kr.mellevo.socarapp4.feature.history.HistoryType.MELLEVO

class EmptyVisibilityCombiner<T1, T2, T3, T4, R> : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

    override fun apply(
        mode: T1,
        mellevoPageState: T2,
        bundlePageState: T3,
        bikePageState: T4,
    ): R {
        // The filtered-empty page and the plain empty page both depend on MELLEVO mode; only the
        // page for the active mode can report visible, so at most one tab's empty view shows.
        return with(mellevoPageState as HistoryViewModel.PageState) {
            val isEmptyFilteredPageVisible = emptyFilteredPageVisible && (mode as HistoryType == MELLEVO)
            val isEmptyMellevoPageVisible = emptyPageVisible && mode == MELLEVO
            val isEmptyBundlePageVisible = (bundlePageState as BundleHistoryViewModel.PageState).emptyPageVisible && mode == BUNDLE
            val isEmptyBikePageVisible = (bikePageState as BikeHistoryViewModel.PageState).emptyPageVisible && mode == BIKE
            // Order is filtered, mellevo, bundle, bike, matching the destructuring in
            // EmptyPageVisibilityHandler.
            Tuple4(isEmptyFilteredPageVisible, isEmptyMellevoPageVisible, isEmptyBundlePageVisible, isEmptyBikePageVisible) as R
        }
    }
}
