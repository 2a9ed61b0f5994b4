package app.recyclerview.animation

import android.os.Handler
import android.os.Looper
import app.debug.DebugSettings
import app.dispatch.DispatchRunnable
import app.tasks.TaskRunnable

object ToastPoster {

    /**
     * Every show and debug call posts to the main looper, so they are callable from any thread.
     */
    fun show(resId: Int, length: Int) { Handler(Looper.getMainLooper()).post(ToastRunnable(resId, length)) }
    fun show(text: CharSequence, length: Int) { Handler(Looper.getMainLooper()).post(TaskRunnable(length, 8, text)) }
    fun show(throwable: Throwable, length: Int) { Handler(Looper.getMainLooper()).post(TaskRunnable(length, 9, throwable)) }

    /**
     * Debug variants do nothing unless DebugSettings.DEBUG is set.
     */
    fun debug(resId: Int) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post(ShowToastTask(resId)) }
    fun debug(text: CharSequence) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post(DispatchRunnable(text, 8)) }
    fun debug(throwable: Throwable) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post(DispatchRunnable(throwable, 9)) }

    private class ThrowableNameProvider(private val throwable: Throwable) : Function0<String> {
        override fun invoke(): String = throwable.javaClass.simpleName
    }

}
