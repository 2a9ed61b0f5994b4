/*
 * Holds one mutable, process-wide debug switch, off by default.
 */
package app.debug

object DebugSettings {
	var DEBUG = false
}
