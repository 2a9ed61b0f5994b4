/*
 * Maps a check item to the source that the activity view model's toggleCheckList returns for it,
 * with subscribeOnIo applied, yielding a set of check items.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class ContentCardsStorageProvider(
    private val activity: ReturnPreviewActivity
) : (ReturnPreviewViewModel.CheckItem) -> SingleSource<out Set<ReturnPreviewViewModel.CheckItem>> {
    override fun invoke(it: ReturnPreviewViewModel.CheckItem): SingleSource<out Set<ReturnPreviewViewModel.CheckItem>> =
        activity.viewModel.toggleCheckList(it).subscribeOnIo()
}
