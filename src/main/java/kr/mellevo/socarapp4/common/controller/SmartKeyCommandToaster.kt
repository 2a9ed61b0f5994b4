/*
 * Ignores the emitted Long and passes a message containing the task's command to toastDebug.
 */
package kr.mellevo.socarapp4.common.controller

import app.recyclerview.animation.toastDebug
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask

class SmartKeyCommandToaster(private val task: SmartKeyTask) : (Long) -> Unit {

    override fun invoke(it: Long) {
        "command by bluetooth: ${task.command}".toastDebug()
    }
}
