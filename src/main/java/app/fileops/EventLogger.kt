/*
 * Receives a named event, with optional bridge parameters, for logging.
 */
package app.fileops

import app.bridge.params.BridgeParams

interface EventLogger {

    fun logEvent(event: String, params: BridgeParams?)
}
