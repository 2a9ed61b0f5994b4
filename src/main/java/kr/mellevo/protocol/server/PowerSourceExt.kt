/*
 * Maps each PowerSource to Android string resources, one for its label and one for a bottom-sheet
 * button.
 */
package kr.mellevo.protocol.server

import mellevo.Mellevo.R

fun PowerSource.toStringResId(): Int {
    return when (this) {
        PowerSource.LPG -> R.string.lpg
        PowerSource.GASOLINE -> R.string.gasoline
        PowerSource.DIESEL -> R.string.diesel
        PowerSource.EV -> R.string.ev
        // HEV, PHEV and the unknown value all map to the same empty_string resource.
        PowerSource.UNKNOWN_POWER_SOURCE -> R.string.empty_string
        PowerSource.HEV -> R.string.empty_string
        PowerSource.PHEV -> R.string.empty_string
    }
}

fun PowerSource.toButtonStringResId(): Int {
    return when (this) {
        PowerSource.EV -> R.string.drive_mode_bottomsheet_button_LackOfBattery
        else -> R.string.drive_mode_bottomsheet_button_LackOfFuel
    }
}
