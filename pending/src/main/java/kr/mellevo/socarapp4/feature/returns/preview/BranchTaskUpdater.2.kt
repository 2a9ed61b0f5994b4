/*
 * Updates the activity view model's branch task at the captured index, passing false.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class BranchTaskUpdater(private val activity: ReturnPreviewActivity, private val branchIndex: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.updateBranchTask(branchIndex, false)
    }
}
