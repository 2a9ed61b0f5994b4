/*
 * Turns a Long into a Single that first handles the close-after-24-hours action for the currently
 * selected ad and then re-emits that Long. It takes the first selectedAd value, filters out an
 * undefined one, extracts it and flat-maps it through SelectedAdCompanionLoader.
 */
package app.di.ads

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import rx.single.subscribeOnIo

internal class SelectedAdPrefetcher(
    private val fragment: PopupAdsDialogFragment,
) : (Long) -> SingleSource<Long> {

    /**
     * Because ignoreElement drops the ad result, an empty selection skips the action but still
     * emits v. A failure anywhere replaces v with the error.
     */
    override fun invoke(v: Long): SingleSource<Long> {
        // 선택된 ads가 있으면 처리를 마친 뒤 입력값을 그대로 전달
        return fragment.viewModel.selectedAd.first()
            .filter(HasSelectedAdPredicate())
            .map(OptionalValueExtractor)
            .flatMapSingleElement(SelectedAdCompanionLoader())
            .subscribeOnIo()
            .ignoreElement().andThen(Single.just(v))
    }
}
