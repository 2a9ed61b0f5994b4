/*
 * Holds a process-wide mutable DEBUG switch, false until some caller sets it.
 */
package app.bluetooth.host

object DebugFlags {
    var DEBUG = false
}
