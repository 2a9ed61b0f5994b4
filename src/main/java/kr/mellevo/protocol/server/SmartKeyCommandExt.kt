/*
 * Maps each smart-key command to the UI string resource for its success notification and to its
 * Bluetooth command type. Both use exhaustive when expressions, so adding a SmartKeyCommand
 * constant fails compilation until each mapping handles it.
 */
package kr.mellevo.protocol.server

import kr.mellevo.protocol.server.bluetooth.BluetoothCommand

import mellevo.Mellevo.R

/**
 * Returns 0 when a command has no message, so callers must treat 0 as "no resource" before showing
 * anything.
 */
fun SmartKeyCommand.getSuccessNotificationMessageId() = when (this) {
    SmartKeyCommand.OPEN_DOOR -> R.string.noti_widget_smartkey_unlock_complete
    SmartKeyCommand.UNLOCK_DOOR -> R.string.noti_widget_smartkey_unlock_complete
    SmartKeyCommand.LOCK_DOOR -> R.string.noti_widget_smartkey_lock_complete
    SmartKeyCommand.HAZARD_ON -> R.string.noti_widget_smartkey_light_complete
    SmartKeyCommand.HORN_ON -> R.string.noti_widget_smartkey_horn_complete
    // no notification message for these commands
    SmartKeyCommand.UNKNOWN_SMARTKEY_ACTION, SmartKeyCommand.GET_STATUS -> 0
}

/**
 * OPEN_DOOR and UNLOCK_DOOR both map to UNLOCK_DOOR. The result is nullable because
 * UNKNOWN_SMARTKEY_ACTION has no Bluetooth counterpart.
 */
fun SmartKeyCommand.toBluetoothCommandType() = when (this) {
    SmartKeyCommand.UNKNOWN_SMARTKEY_ACTION -> null
    SmartKeyCommand.OPEN_DOOR -> BluetoothCommand.Type.UNLOCK_DOOR
    SmartKeyCommand.UNLOCK_DOOR -> BluetoothCommand.Type.UNLOCK_DOOR
    SmartKeyCommand.LOCK_DOOR -> BluetoothCommand.Type.LOCK_DOOR
    SmartKeyCommand.HAZARD_ON -> BluetoothCommand.Type.HAZARD_ON
    SmartKeyCommand.HORN_ON -> BluetoothCommand.Type.HORN_ON
    SmartKeyCommand.GET_STATUS -> BluetoothCommand.Type.GET_STATUS
}
