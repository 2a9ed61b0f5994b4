/*
 * Creates a SmartKeyTask for a fixed rental and command from each incoming string, with the APP
 * event type.
 */
package kr.mellevo.socarapp4.feature.drive

import app.format.elapsedMillis
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask

class SmartKeyTaskFactory(
    private val rentalId: String,
    private val command: SmartKeyCommand
) : Function1<String, SmartKeyTask> {
    /**
     * Long.elapsedMillis() is read on each call, so every task carries its own creation time.
     */
    override fun invoke(it: String): SmartKeyTask = SmartKeyTask(
        it,
        rentalId,
        command,
        Long.elapsedMillis(),
        LogSmartKeyEventParams.LogSmartKeyEventType.APP
    )
}
