package nm

import errors.ErrorReporter

/**
 * The shrinker's merged form of [ErrorReporter], kept under the name its callers use:
 * A for a failed plain start, C for a failed launch for a result.
 */
object m_2 {
    @JvmStatic
    fun A(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.onStartActivityFailed(e, activity, reopen)

    @JvmStatic
    fun C(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.onStartActivityForResultFailed(e, activity, reopen)
}

fun onActivityNotFound(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)

fun onActivityNotFoundForResult(e: Throwable, activity: Any, reopen: Boolean) =
    ErrorReporter.onStartActivityForResultFailed(e, activity, reopen)

fun reportActivityError(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)
