/*
 * Routes failures to start an activity to ErrorReporter, with the failing activity and the reopen
 * flag.
 */
package nm

import errors.ErrorReporter

fun onActivityNotFound(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)

/**
 * Uses the for-result handler instead of report.
 */
fun onActivityNotFoundForResult(e: Throwable, activity: Any, reopen: Boolean) =
    ErrorReporter.onStartActivityForResultFailed(e, activity, reopen)

fun reportActivityError(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)
