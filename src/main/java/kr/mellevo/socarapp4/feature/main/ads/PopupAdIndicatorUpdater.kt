/*
 * Runs on every pager page change of the popup ad dialog. It maps the pager position to an ad
 * index through the fragment's previousIndex, publishes that ad as the view model's selected ad,
 * and then enables the matching indicator dot.
 */
package kr.mellevo.socarapp4.feature.main.ads

import kr.mellevo.optional.asOptional
import app.recyclerview.animation.PageChangeListener

class PopupAdIndicatorUpdater(private val adapter: PopupAdsDialogFragment) : Function2<PageChangeListener, Int, Unit> {

    override fun invoke(lisenter: PageChangeListener, position: Int) {
        val previousPosition = adapter.previousIndex(position)
        val ad = adapter.popupAds[previousPosition]

        // The published position comes from indexOf, so if the list holds the same ad twice, the
        // first index is reported even when the later copy is shown.
        adapter.viewModel.selectedAd.onNext(
            PopupAdsViewModel.SelectedAdInfo(
                popupAd = ad,
                position = adapter.popupAds.indexOf(ad)
            ).asOptional()
        )

        // Only the indicator dot of the shown ad stays enabled
        val childCount = adapter.binding.indicator.childCount
        for (childIndex in 0 until childCount) {
            adapter.binding.indicator.getChildAt(childIndex)?.isEnabled = childIndex == adapter.previousIndex(position)
        }
    }
}
