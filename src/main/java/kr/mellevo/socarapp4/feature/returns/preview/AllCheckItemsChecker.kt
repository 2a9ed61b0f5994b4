/*
 * True when the given set holds every entry of the view model's allCheckList; extra entries don't
 * matter, and an empty allCheckList always passes.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class AllCheckItemsChecker(
    private val viewModel: ReturnPreviewViewModel
) : (Set<ReturnPreviewViewModel.CheckItem>) -> Boolean {
    override fun invoke(it: Set<ReturnPreviewViewModel.CheckItem>): Boolean {
        return it.containsAll(viewModel.allCheckList)
    }
}
