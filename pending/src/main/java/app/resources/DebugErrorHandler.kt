package app.resources

import app.firebase.Analytics
import app.device2.ContextSupplier
import app.fileops.logError
import app.recyclerview.animation.toastDebug
import auth.error.HttpResponseUtils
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
    /**
     * Mirrors the release action but uses debug toasts and shows more detail. It also returns true
     * for every throwable.
     */
    class DebugErrorAction(contextSupplier: ContextSupplier) : (Throwable) -> Boolean {

        private val contextSupplier = contextSupplier

        override fun invoke(throwable: Throwable): Boolean {
            val context = contextSupplier()

            // Already handled elsewhere, so it is dropped without logging or any toast.
            if (throwable is AlreadyCaughtThrowable) return true

            if (throwable is Api2IOException) {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                toastDebug(context.getString(StringIds.alert_error_msg_network))
            } else if (throwable is HttpException) {
                val url = throwable.response()?.let { HttpResponseUtils.getUrl(it) } ?: "Unknown Url"
                logError("HttpException from $url", DebugErrorHandler::class.java.simpleName)
                logError(throwable, DebugErrorHandler::class.java.simpleName)

                // Shows the request URL in the toast, unlike the release handler.
                toastDebug("HttpException from $url")
            } else if (throwable is Api2Exception && throwable.returnMessage.isNotEmpty()) {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                toastDebug(requireNotNull(throwable.returnMessage))
            } else if (throwable is IOException && throwable.message == "SERVICE_NOT_AVAILABLE") {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                toastDebug(throwable)
            } else {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                toastDebug(throwable)
                // Only unmatched errors reach analytics, wrapped as log-handled.
                Analytics.logException(LogHandledException(throwable))
            }

            return true
        }

    }
}
