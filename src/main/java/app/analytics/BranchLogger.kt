/*
 * Forwards events to Branch on a background coroutine, adding params as custom string properties.
 * Errors in the coroutine go to the debug error handler.
 */
package app.analytics

import android.content.Context
import app.bridge.params.BridgeParams
import app.bridge.params.BundleConverter
import app.fileops.EventLogger
import app.resources.DebugErrorHandler
import errorhandling.forCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.branch.referral.util.BranchEvent

class BranchLogger(private val appContext: Context, private val logErrorFunctions: DebugErrorHandler) : EventLogger {

    override fun logEvent(eventLiteral: String, params: BridgeParams?) {
        // "view" and "develop" are dropped without logging.
        when (eventLiteral) {
            "view",
            "develop" -> return
            else -> GlobalScope.launch(Dispatchers.IO + logErrorFunctions.forCoroutine()) {
                val branchEvent = BranchEvent(eventLiteral)

                params?.let {
                    // Properties are added only when the params are present and
                    // `BundleConverter.build` returns non-null.
                    BundleConverter.build(it)?.let { bundle ->
                        addParams(branchEvent, bundle)
                    }
                }
                branchEvent.logEvent(appContext)
            }
        }
    }

    private fun addParams(event: BranchEvent, params: BridgeParams) {
        // Locks on the params object while reading its entries. Each value is stored through
        // `toString()`.
        synchronized(params) {
            params.entries.forEach { (key, value) ->
                event.addCustomDataProperty(key, value.toString())
            }
        }
    }
}
