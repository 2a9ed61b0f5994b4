/*
 * Logs events off the caller's thread. Each call launches a GlobalScope coroutine on
 * Dispatchers.IO with the error handler's coroutine context added. It converts the optional
 * BridgeParams to a Bundle and hands the event to Analytics.logEvent.
 */
package app.firebase

import app.bridge.params.BridgeParams
import app.bridge.params.BundleConverter
import app.fileops.EventLogger
import app.util.Serializer
import errorhandling.ErrorHandler
import errorhandling.forCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirebaseLogger(
    private val serializer: Serializer,
    private val errorFunctions: ErrorHandler
) : EventLogger {
    override fun logEvent(
        eventLiteral: String,
        params: BridgeParams?
    ) {
        GlobalScope.launch(Dispatchers.IO + errorFunctions.forCoroutine()) {
            // When params is null, the bundle is null too, so the event is logged without
            // parameters.
            val bridgedParams = params?.let { BundleConverter.build(it) }
            val bundle = bridgedParams?.let { BundleConverter.toBundle(it, serializer) }
            Analytics.logEvent(eventLiteral, bundle)
        }
    }

}
