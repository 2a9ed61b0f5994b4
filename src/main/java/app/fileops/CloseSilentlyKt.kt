package app.fileops

import java.io.Closeable

/**
 * Closes [closeable] if there is one, ignoring what close throws (called from finally blocks).
 */
fun closeSilently(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: Exception) {
    }
}
