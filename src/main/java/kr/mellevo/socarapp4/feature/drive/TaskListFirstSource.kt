package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant

/**
 * Each back press takes only the current first task list, or nothing if none comes.
 */
private fun DriveStatusViewModel.TaskListFirstSource() = { _: Irrelevant ->
    taskList.firstElement()
}
