package kr.mellevo.socarapp4.feature.drive.wash.report

import io.reactivex.functions.Action

/** Hides the progress indicator when the progress stream ends. */
class ProgressTerminateAction(private val activity: ReportCarWashActivity) : Action {
    override fun run() = activity.hideProgress()
}
