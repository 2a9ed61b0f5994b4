/*
 * Ignores its Unit input and marks the task at the stored branch index as true in the view model.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class BranchTaskUpdater(
    private val activity: ReturnPreviewActivity,
    private val branchIndex: Int
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.updateBranchTask(branchIndex, true)
    }
}
