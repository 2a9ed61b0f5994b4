package rx.single

/**
 * Keeps the cause in a non-null property so callers need not read the nullable cause.
 */
class WrappedThrowable(cause: Throwable) : Throwable(cause) {
    val throwable: Throwable = cause
}
