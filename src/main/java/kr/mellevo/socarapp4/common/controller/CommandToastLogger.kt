/*
 * Shows a debug toast with the task's current command on each call, ignoring the tick value.
 */
package kr.mellevo.socarapp4.common.controller

import app.recyclerview.animation.toastDebug
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask

internal class CommandToastLogger(
    private val task: SmartKeyTask
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        "command by server: ${task.command}".toastDebug()
    }
}
