/*
 * Handles errors in release builds using the same type checks as the debug handler, but the output
 * is meant for users. Network and HTTP failures show the generic network message, while server
 * messages and other errors go through alertOrToast. AlreadyCaughtThrowable is skipped without
 * output, and every call returns true.
 */
package app.resources

import app.firebase.Analytics
import app.device2.ContextSupplier
import app.fileops.logError
import app.recyclerview.animation.toastShort
import app.resources5.alertOrToast
import auth.error.getUrl
import errorhandling.PredicateErrorHandler
import java.io.IOException
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.errorfunctions.common.DialogHandledException
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.retrofit.api2.model.Api2IOException
import retrofit2.HttpException

class ReleaseErrorHandler(contextSupplier: ContextSupplier) : PredicateErrorHandler(
        ReleaseErrorAction(contextSupplier)
) {
    class ReleaseErrorAction(contextSupplier: ContextSupplier) : (Throwable) -> Boolean {

        private val contextSupplier = contextSupplier

        override fun invoke(throwable: Throwable): Boolean {
            val context = contextSupplier()

            if (throwable is AlreadyCaughtThrowable) return true

            if (throwable is Api2IOException) {
                // Entries are tagged with DebugErrorHandler's class name, so both handlers log
                // under one tag.
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                context.getString(StringIds.alert_error_msg_network).toastShort()
            } else if (throwable is HttpException) {
                val url = throwable.response()?.let { it.getUrl() } ?: "Unknown Url"
                logError("HttpException from $url", DebugErrorHandler::class.java.simpleName)
                logError(throwable, DebugErrorHandler::class.java.simpleName)

                // The URL goes only to the log; the user sees the generic network message instead.
                context.getString(StringIds.alert_error_msg_network).toastShort()
            } else if (throwable is Api2Exception && !throwable.returnMessage.isNullOrEmpty()) {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                requireNotNull(throwable.returnMessage).alertOrToast(context)
            } else if (throwable is IOException && throwable.message == "SERVICE_NOT_AVAILABLE") {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                throwable.alertOrToast(context)
            } else {
                logError(throwable, DebugErrorHandler::class.java.simpleName)
                throwable.alertOrToast(context)
                // Only unrecognised errors are reported to Analytics, wrapped in
                // DialogHandledException.
                Analytics.logException(DialogHandledException(throwable))
            }

            return true
        }

    }
}
