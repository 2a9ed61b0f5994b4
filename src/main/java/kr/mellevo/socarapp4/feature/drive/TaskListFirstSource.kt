package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant

/**
 * Each signal takes only the current first task list, or nothing if none comes.
 */
private fun DriveStatusViewModel.TaskListFirstSource() = { _: Irrelevant ->
    taskList.firstElement()
}
