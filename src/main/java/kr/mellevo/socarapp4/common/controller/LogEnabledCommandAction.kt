/*
 * Logs the task's Bluetooth command through the controller, with the labels "enabled" and "ok".
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask

class LogEnabledCommandAction(
    private val controller: SmartKeyController,
    private val task: SmartKeyTask
) : () -> Unit {

    override fun invoke() {
        controller.logBluetoothCommand(task.command, "enabled", "ok")
    }
}
