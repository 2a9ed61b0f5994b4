/*
 * Forwards app events to Facebook's AppEventsLogger without blocking callers: each call launches a
 * GlobalScope coroutine on Dispatchers.IO and reports failures through the debug handler's
 * coroutine context. logEvent builds a Bundle from optional BridgeParams through BundleConverter
 * and the serializer, while logToFacebook hands the logger to a caller's lambda.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import errorhandling.forCoroutine
import app.fileops.EventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.bridge.params.BridgeParams
import app.bridge.params.BundleConverter
import app.resources.DebugErrorHandler
import app.util.Serializer

class FacebookLogger(
    appContext: Context,
    private val serializer: Serializer,
    private val logErrorFunctions: DebugErrorHandler
) : EventLogger {

    /**
     * The logger is built on first access inside a background coroutine, and Kotlin's default
     * synchronized lazy creates it only once even under concurrent calls.
     */
    private val appEventsLoggerLazy = lazy(FacebookLoggerProvider(appContext))

    override fun logEvent(eventLiteral: String, bridgeParams: BridgeParams?) {
        GlobalScope.launch(Dispatchers.IO + logErrorFunctions.forCoroutine()) {
             val logger = appEventsLoggerLazy.value
            // Null params give a null bundle, so the bare event is logged.
            val bundle: Bundle? =
                bridgeParams?.let(BundleConverter::build)?.let { BundleConverter.toBundle(it, serializer) }
            logger.logEvent(eventLiteral, bundle)
        }
    }

    fun logToFacebook(logFunction: (AppEventsLogger) -> Unit) {
        GlobalScope.launch(Dispatchers.IO + logErrorFunctions.forCoroutine()) {
            val logger = appEventsLoggerLazy.value
            logFunction(logger)
        }
    }

    private class FacebookLoggerProvider(private val context: Context) : () -> AppEventsLogger {
        override fun invoke(): AppEventsLogger = AppEventsLogger.newLogger(context)
    }
}
