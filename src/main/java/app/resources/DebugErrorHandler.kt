/*
 * Handles errors in debug builds by logging each throwable and showing a debug toast whose message
 * depends on the error type, checked in a fixed order. AlreadyCaughtThrowable is ignored without
 * output. Every call returns true as the action's result for PredicateErrorHandler.
 */
package app.resources

import app.firebase.Analytics
import app.device2.ContextSupplier
import app.fileops.logError
import app.recyclerview.animation.toastDebug
import auth.error.getUrl
import errorhandling.PredicateErrorHandler
import java.io.IOException
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.errorfunctions.common.LogHandledException
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.retrofit.api2.model.Api2IOException
import retrofit2.HttpException

class DebugErrorHandler(contextSupplier: ContextSupplier) : PredicateErrorHandler(
        DebugErrorAction(contextSupplier)
) {
    class DebugErrorAction(contextSupplier: ContextSupplier) : (Throwable) -> Boolean {

        private val contextSupplier = contextSupplier

        override fun invoke(throwable: Throwable): Boolean {
            val context = contextSupplier()

            if (throwable is AlreadyCaughtThrowable) return true

            if (throwable is Api2IOException) {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                (context.getString(StringIds.alert_error_msg_network)).toastDebug()
            } else if (throwable is HttpException) {
                // The toast names the request URL, or "Unknown Url" when no URL can be read from
                // the response.
                val url = throwable.response()?.let { it.getUrl() } ?: "Unknown Url"
                logError("HttpException from $url", DebugErrorHandler::class.java.simpleName)
                logError(throwable, DebugErrorHandler::class.java.simpleName)

                ("HttpException from $url").toastDebug()
            } else if (throwable is Api2Exception && !throwable.returnMessage.isNullOrEmpty()) {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                (requireNotNull(throwable.returnMessage)).toastDebug()
            } else if (throwable is IOException && throwable.message == "SERVICE_NOT_AVAILABLE") {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                throwable.toastDebug()
            } else {
                // Only this fallback branch reports to Analytics, wrapping the error in
                // LogHandledException. The recognised network and server cases are just logged and
                // toasted.
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                throwable.toastDebug()
                Analytics.logException(LogHandledException(throwable))
            }

            return true
        }

    }
}
