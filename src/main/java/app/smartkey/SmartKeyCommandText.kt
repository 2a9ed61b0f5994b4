/*
 * Maps each smart key command to string resources for its notification: one text while the command
 * is loading and one once it succeeds.
 */
package app.smartkey

import androidx.annotation.StringRes
import kr.mellevo.protocol.server.SmartKeyCommand
import mellevo.Mellevo.R

/**
 * UNLOCK_DOOR and OPEN_DOOR share the opening text, while GET_STATUS and UNKNOWN_SMARTKEY_ACTION
 * both map to the empty_string resource.
 */
@StringRes
internal fun SmartKeyCommand.getLoadingText() = when (this) {
    SmartKeyCommand.UNLOCK_DOOR -> R.string.noti_smartkey_open_ing
    SmartKeyCommand.OPEN_DOOR -> R.string.noti_smartkey_open_ing
    SmartKeyCommand.LOCK_DOOR -> R.string.noti_smartkey_close_ing
    SmartKeyCommand.HAZARD_ON -> R.string.noti_smartkey_light_ing
    SmartKeyCommand.HORN_ON -> R.string.noti_smartkey_horn_ing
    SmartKeyCommand.GET_STATUS -> R.string.empty_string
    SmartKeyCommand.UNKNOWN_SMARTKEY_ACTION -> R.string.empty_string
}

/**
 * This mirrors the loading mapping branch for branch, so a command added there needs a matching
 * entry here as well.
 */
@StringRes
internal fun SmartKeyCommand.getSuccessText() = when (this) {
    SmartKeyCommand.UNLOCK_DOOR -> R.string.noti_smartkey_open_complete
    SmartKeyCommand.OPEN_DOOR -> R.string.noti_smartkey_open_complete
    SmartKeyCommand.LOCK_DOOR -> R.string.noti_smartkey_close_complete
    SmartKeyCommand.HAZARD_ON -> R.string.noti_smartkey_light_complete
    SmartKeyCommand.HORN_ON -> R.string.noti_smartkey_horn_complete
    SmartKeyCommand.GET_STATUS -> R.string.empty_string
    SmartKeyCommand.UNKNOWN_SMARTKEY_ACTION -> R.string.empty_string
}
