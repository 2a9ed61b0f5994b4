/*
 * Converts milliseconds to whole seconds with truncation, so 1999 becomes 1.
 */
package app.di.developer

import java.util.concurrent.TimeUnit

object MillisToSeconds: (Long) -> Long {

    override fun invoke(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(millis)
    }
}
