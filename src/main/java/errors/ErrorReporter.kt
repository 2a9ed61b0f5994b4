package errors

import app.dialog.BaseActivity
import app.fileops.logError

/**
 * What a screen does when a start it asked for finds no activity: the error is logged under the
 * screen's class, and with reopen set the screen's start guard opens again at once, so the user
 * can try again without waiting for the next onResume. The caller rethrows.
 */
object ErrorReporter {

    /** A failed plain start: reopens BaseActivity.isEnableRequestActivity. */
    fun onStartActivityFailed(e: Throwable, activity: Any, reopen: Boolean) {
        e.logError(activity)
        (activity as? BaseActivity)?.isEnableRequestActivity?.set(reopen)
    }

    /** A failed launch through an ActivityResultLauncher: reopens isEnableRequestActivityForResult. */
    fun onStartActivityForResultFailed(e: Throwable, activity: Any, reopen: Boolean) {
        e.logError(activity)
        (activity as? BaseActivity)?.isEnableRequestActivityForResult?.set(reopen)
    }

    /** Used for both kinds of start, so both guards are reopened. */
    fun report(e: Throwable, activity: Any, reopen: Boolean) {
        onStartActivityFailed(e, activity, reopen)
        (activity as? BaseActivity)?.isEnableRequestActivityForResult?.set(reopen)
    }

    fun reportError(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun reportOnly(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun reportLaunchFailure(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun handle(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun onActivityNotFound(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun handleActivityNotFound(e: Throwable, activity: Any, reopen: Boolean) = report(e, activity, reopen)
    fun onStartFailed(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityFailed(e, activity, reopen)
    fun reportStartFailure(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityFailed(e, activity, reopen)
    fun reportStartActivityFailure(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityFailed(e, activity, reopen)
    fun reportResultError(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityForResultFailed(e, activity, reopen)
    fun reportForResultFailure(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityForResultFailed(e, activity, reopen)
    fun onActivityNotFoundForResult(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityForResultFailed(e, activity, reopen)
    fun handleActivityNotFoundForResult(e: Throwable, activity: Any, reopen: Boolean) = onStartActivityForResultFailed(e, activity, reopen)
}
