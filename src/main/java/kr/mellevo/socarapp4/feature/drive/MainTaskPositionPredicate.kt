/*
 * True when the view type at a position is MAIN_TASK; a null adapter gives false, since null never
 * equals an ordinal.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusActivity.MainTaskPositionPredicate() = { position: Int ->
    adapter?.getItemViewType(position) == DriveStatusActivity.ViewType.MAIN_TASK.ordinal
}
