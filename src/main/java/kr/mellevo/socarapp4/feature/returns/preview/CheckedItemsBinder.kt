/*
 * Mirrors a set of ticked check items onto the tail view holder's window, light, luggage and trash
 * containers, then publishes the same set to the view model's currentCheckedCheckItem. Views are
 * updated before the set is emitted, so subscribers run after the UI already matches it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity.TailViewHolder
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.CheckItem

class CheckedItemsBinder(
    private val bindingHolder: TailViewHolder,
    private val activity: ReturnPreviewActivity
) : (Set<CheckItem>) -> Unit {
    override fun invoke(set: Set<CheckItem>) {
        bindingHolder.binding
            .containerCloseWindow
            .setChecked(set.contains(CheckItem.WINDOW))

        bindingHolder.binding
            .containerTurnOffLight
            .setChecked(set.contains(CheckItem.LIGHT))

        bindingHolder.binding
            .containerPickUpLuggage
            .setChecked(set.contains(CheckItem.LUGGAGE))

        bindingHolder.binding
            .containerTrashCheck
            .setChecked(set.contains(CheckItem.TRASH))

        activity.viewModel.currentCheckedCheckItem.onNext(set)
    }
}
