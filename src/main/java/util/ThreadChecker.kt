/*
 * Reports whether the caller runs on Android's main looper thread and hands a throwable to the
 * current thread's uncaught-exception handler.
 */
package util

import android.os.Looper

object ThreadChecker {

    /**
     * A thread without a Looper gets null from myLooper, so it counts as not main.
     */
    val isMain: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    @JvmName("isMainThread")
    fun isMain(): Boolean = isMain

    fun uncaught(throwable: Throwable) {
        val currentThread = Thread.currentThread()
        val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable)
        }
    }

}
