package nm

import errors.ErrorReporter

/**
 * The shrinker's merged form of [ErrorReporter], kept under the name its callers use:
 * A for a failed plain start, C for a failed launch for a result.
 */
object m_2 {
    @JvmStatic
    fun A(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.onStartActivityFailed(e, activity, reopen)

    /** The merged processor factory: a serialized PublishProcessor (its argument is the expression it stands for). */
    @JvmStatic
    fun <T> i(@Suppress("UNUSED_PARAMETER") expression: String): io.reactivex.processors.FlowableProcessor<T> =
        io.reactivex.processors.PublishProcessor.create<T>().toSerialized()

    @JvmStatic
    fun C(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.onStartActivityForResultFailed(e, activity, reopen)
}

fun onActivityNotFound(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)

fun onActivityNotFoundForResult(e: Throwable, activity: Any, reopen: Boolean) =
    ErrorReporter.onStartActivityForResultFailed(e, activity, reopen)

fun reportActivityError(e: Throwable, activity: Any, reopen: Boolean) = ErrorReporter.report(e, activity, reopen)
