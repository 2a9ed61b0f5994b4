/*
 * Implements EventLogger by ignoring every event and its parameters, so callers can log without a
 * real backend.
 */
package app.analytics

import app.fileops.EventLogger
import app.bridge.params.BridgeParams
import app.resources.DebugErrorHandler

/**
 * No-op event logger.
 */
class NoOpLogger(
    logErrorFunctions: DebugErrorHandler
) : EventLogger {
    override fun logEvent(eventLiteral: String, bridgeParams: BridgeParams?) {
    }
}
