/*
 * One smart key command for a rental, with its task id, creation time on the elapsed clock and log
 * event type.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams

data class SmartKeyTask(
    val id: String,
    val rentalId: String,
    val command: SmartKeyCommand,
    val createdElapsedMillis: Long,
    val type: LogSmartKeyEventParams.LogSmartKeyEventType,
)
