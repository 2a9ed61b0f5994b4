package app.uri

import app.fileops.logError
import app.resources3.DebugConfig

/**
 * Makes a statement an expression, so that a `when` over a sealed or enum value must be exhaustive.
 */
val <T> T.exhaust: T
    get() = this

/**
 * Like check(), but only in a debug run (DebugConfig.DEBUG); a release run goes on.
 */
fun checkDebug(value: Boolean, lazyMessage: () -> Any = { "Check failed." }) {
    if (DebugConfig.DEBUG) check(value, lazyMessage)
}

/**
 * Like error(), but only in a debug run; a release run logs the message and goes on.
 */
fun errorDebug(message: Any) {
    if (DebugConfig.DEBUG) error(message)
    message.toString().logError("errorDebug")
}
