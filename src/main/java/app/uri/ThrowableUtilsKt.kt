/*
 * Turns a Throwable into text, either a message to show users or a full stack trace string.
 */
package app.uri

import android.content.Context
import app.debug.DebugSettings
import app.debug.R
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

/**
 * Uses the message when it is not blank. Otherwise it falls back to the class simple name when
 * DebugSettings.DEBUG is set, or the common error string; a null context makes that an empty
 * string.
 */
internal fun Throwable.getServiceMessage(context: Context?): String {
    return this.message
        .takeIf { !it.isNullOrBlank() }
        .orElse {
            if (DebugSettings.DEBUG) {
                this.javaClass.simpleName
            } else {
                context?.getString(R.string.alert_common_service_error).orEmpty()
            }
        }
}

val Throwable.stackTraceStringSafe: String get() {
    @Suppress("NAME_SHADOWING")
    var throwable: Throwable? = this

    // Walks the cause chain, stopping early at a null cause or an UnknownHostException.
    run loop@{
        (0..32).forEach { _ ->
            if (throwable == null) { return@loop }
            if (throwable is UnknownHostException) {
                return@loop
            } else {
                throwable = throwable?.cause
            }
        }

        throwable.exhaust
    }

    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)

    // If printing the stack trace throws, only the class name is written. A null message shows up
    // as the text "null" before the trace.
    try {
        printStackTrace(printWriter)
    } catch (e: Throwable) {
        printWriter.print(javaClass.name)
    }

    printWriter.flush()

    return message + "\n" + stringWriter
}
