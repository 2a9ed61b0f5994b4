/*
 * True when the view type at a position is SUB_TASK; a null adapter gives false.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusActivity.SubTaskPositionPredicate() = { position: Int ->
    adapter?.getItemViewType(position) == DriveStatusActivity.ViewType.SUB_TASK.ordinal
}
