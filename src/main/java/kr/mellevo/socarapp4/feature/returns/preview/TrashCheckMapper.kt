/*
 * Maps any Unit emission to the TRASH check item, whatever the input.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object TrashCheckMapper : (Unit) -> ReturnPreviewViewModel.CheckItem {
    override fun invoke(it: Unit): ReturnPreviewViewModel.CheckItem = ReturnPreviewViewModel.CheckItem.TRASH
}
