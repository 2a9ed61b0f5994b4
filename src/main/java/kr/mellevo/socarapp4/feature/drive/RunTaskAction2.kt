/*
 * Ignores its Unit input and asks the view model to run the task described by its expression.
 */
package kr.mellevo.socarapp4.feature.drive

internal class RunTaskAction2(
  private val activity: DriveStatusActivity,
  private val expression: TaskSubItemExpression
) : (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    activity.viewModel.runTask(expression)
  }
}
