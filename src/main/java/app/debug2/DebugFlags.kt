/*
 * Holds one process-wide mutable flag, false until code sets it.
 */
package app.debug2

object DebugFlags {
    var DEBUG = false
}
