/*
 * Sends the current car state for the task's rental in the background and logs any error.
 */
package kr.mellevo.socarapp4.common.controller

import app.lifecycle7.untilProcess
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy

class ReportCarStateAction(
    private val controller: SmartKeyController,
    private val task: SmartKeyTask
) : () -> Unit {

    override fun invoke() {
        // The success value is ignored and the returned subscription is not kept, so the caller
        // cannot cancel the report.
        controller.reportCarState(task.rentalId)
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(onError = controller.logErrorFunctions.get().onError)
    }
}
