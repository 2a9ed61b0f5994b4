/*
 * Stamps the current elapsed time into a shared reference, then sends the smart-key task to the
 * server with the measured location, or with null when the location is absent.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.MeasuredLocation
import kr.mellevo.protocol.server.SmartKeyResult
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import app.format.elapsedMillis

class SmartKeyLocationHandler(
    private val elapsedTimeRef: Ref.ObjectRef<Long?>,
    private val controller: SmartKeyController,
    private val task: SmartKeyTask
) :
    (Optional<MeasuredLocation>) -> SingleSource<out SmartKeyResult> {

    override fun invoke(it: Optional<MeasuredLocation>): SingleSource<out SmartKeyResult> {
        // Set before the command starts, so the shared ref marks when this call began.
        elapsedTimeRef.element = Long.elapsedMillis()
        return controller.driveResourceController.get().serverCommand(task, it.getOrNull())
    }

}
