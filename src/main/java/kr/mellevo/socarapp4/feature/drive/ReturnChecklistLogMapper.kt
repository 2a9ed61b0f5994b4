/*
 * Logs a return_checklist view event, then emits the same fail signal.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusActivity.ReturnChecklistLogMapper() = { reason: SmartKeyViewModel.ReadyToReturnFailSignal ->
    viewModel.logEventView("return_checklist").map { reason }
}
