/*
 * On invocation, asks the activity's view model to run the task given at construction.
 */
package kr.mellevo.socarapp4.feature.drive

internal class RunTaskAction(
    private val activity: DriveStatusActivity,
    private val task: TaskMainItemExpression
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.viewModel.runTask(task)
    }

}
