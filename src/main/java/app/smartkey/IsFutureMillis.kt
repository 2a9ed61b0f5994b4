/*
 * Wraps isFutureMillis as a function object that takes the end time in milliseconds.
 */
package app.smartkey

import app.format.isFutureMillis

object IsFutureMillis : Function1<Long, Boolean> {

    override operator fun invoke(endTime: Long): Boolean {
        return isFutureMillis(endTime)
    }
}
