/*
 * Passes each list of task items to logViewTaskList.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusViewModel.TaskListViewLogger() = { it: List<DriveStatusViewModel.ItemHolder> ->
    logViewTaskList(it)
}
