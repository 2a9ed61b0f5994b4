/*
 * Sends a named event, with optional parameters, to Braze on a background coroutine. logEvent
 * returns at once; the launched work reads the shared Braze instance, builds the params through
 * BundleConverter, then copies them key by key into BrazeProperties. A value outside Boolean, Int,
 * Long, Date, Double and String throws inside that coroutine, so the event is not logged and the
 * caller never sees the error.
 */
package app.analytics

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import errorhandling.forCoroutine
import app.fileops.EventLogger
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.bridge.params.BridgeParams
import app.bridge.params.BundleConverter
import app.resources.DebugErrorHandler

/**
 * Logs events to Braze; the Braze instance is created lazily on first use.
 */
class BrazeLogger2(
    appContext: Context,
    private val logErrorFunctions: DebugErrorHandler
) : EventLogger {

    /**
     * lazy's default synchronized mode means concurrent first logs still call Braze.getInstance
     * only once.
     */
    private val brazeLazy = lazy(BrazeInstanceProvider(appContext))

    override fun logEvent(eventLiteral: String, bridgeParams: BridgeParams?) {
        GlobalScope.launch(Dispatchers.IO + logErrorFunctions.forCoroutine()) {
            val braze = brazeLazy.value
            braze.logCustomEvent(
                eventLiteral,
                bridgeParams?.let(BundleConverter::build)?.let { it.toBrazeProperties() }
            )
        }
    }

    private fun BridgeParams.toBrazeProperties(): BrazeProperties = BrazeProperties().apply {
        // Holds the params' lock while keys and values are read, so writers that lock the same
        // object cannot interleave.
        synchronized(this@toBrazeProperties) {
            this@toBrazeProperties.keys.forEach { key ->
                when (val value = this@toBrazeProperties[key]) {
                    is Boolean -> addProperty(key, value)
                    is Int -> addProperty(key, value)
                    is Long -> addProperty(key, value)
                    is Date -> addProperty(key, value)
                    is Double -> addProperty(key, value)
                    is String -> addProperty(key, value)
                    else -> throw IllegalStateException("Unsupported Braze Property Type")
                }
            }
        }
    }

    private class BrazeInstanceProvider(private val context: Context) : () -> Braze {
        override fun invoke(): Braze = Braze.getInstance(context)
    }
}
