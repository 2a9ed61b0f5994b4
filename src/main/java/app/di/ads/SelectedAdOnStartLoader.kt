/*
 * Turns a Unit trigger into a Single that first handles a close click for the currently selected
 * ad and then emits the same Unit. It takes the first selectedAd value, drops it when not defined,
 * unwraps it and passes it to SelectedAdLoader.
 */
package app.di.ads

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import rx.single.subscribeOnIo

internal class SelectedAdOnStartLoader(
    private val fragment: PopupAdsDialogFragment,
) : (Unit) -> SingleSource<Unit> {

    /**
     * The ad result is discarded, so an empty Optional still completes and emits v. An error from
     * any step reaches the subscriber instead of v.
     */
    override fun invoke(v: Unit): SingleSource<Unit> {
        // 선택된 ads가 있으면 처리를 마친 뒤 입력값을 그대로 전달
        return fragment.viewModel.selectedAd.first()
            .filter(IsAdDefinedPredicate())
            .map(OptionalUnwrapper)
            .flatMapSingleElement(SelectedAdLoader())
            .subscribeOnIo()
            .ignoreElement().andThen(Single.just(v))
    }
}
