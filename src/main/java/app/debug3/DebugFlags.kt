package app.debug3

import app.debug.DebugSettings
import app.debug2.DebugFlags as DebugMode
import app.bluetooth.host.DebugFlags as DebugOptions
import app.resources3.DebugConfig
import app.resources4.WebDebugSettings

object DebugFlags {

    // Setting the flag propagates it to every module's own debug switch.
    var DEBUG: Boolean = false
        set(value) {
            // Each module switch is set before the backing field, so every module already sees the
            // new value when DEBUG reads it.
            DebugSettings.DEBUG = value

            DebugOptions.DEBUG = value

            DebugConfig.DEBUG = value

            DebugMode.DEBUG = value

            WebDebugSettings.DEBUG = value

            field = value
        }
}
