/*
 * Posts every toast through a new main-looper Handler, so a call from any thread displays on the
 * main thread. Text is shown as given and a Throwable through getServiceMessage. Debug variants
 * post only while DebugSettings.DEBUG is true and add a fixed prefix.
 */
package app.recyclerview.animation

import android.os.Handler
import android.os.Looper
import app.debug.DebugSettings
import android.widget.Toast
import app.state.PermissionApplication
import app.uri.getServiceMessage
import app.uri.orElse

object ToastPoster {

    // Kinds 8 and 9 of the merged TaskRunnable / DispatchRunnable (packages app.tasks, app.dispatch), unmerged here.
    fun show(resId: Int, length: Int) { Handler(Looper.getMainLooper()).post(ToastRunnable(resId, length)) }
    fun show(text: CharSequence, length: Int) { Handler(Looper.getMainLooper()).post { Toast.makeText(PermissionApplication.context, text, length).show() } }
    fun show(throwable: Throwable, length: Int) { Handler(Looper.getMainLooper()).post { Toast.makeText(PermissionApplication.context, throwable.getServiceMessage(PermissionApplication.context), length).show() } }

    /**
     * Resource-id debug toasts go through ShowToastTask, which adds the same prefix as the other
     * debug forms.
     */
    fun debug(resId: Int) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post(ShowToastTask(resId)) }
    fun debug(text: CharSequence) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post { Toast.makeText(PermissionApplication.context, "\ud83d\udc1b" + text, Toast.LENGTH_SHORT).show() } }
    /**
     * takeUnless turns a null or blank message into null, and orElse receives the fully qualified
     * class name for that case.
     */
    fun debug(throwable: Throwable) { if (DebugSettings.DEBUG) Handler(Looper.getMainLooper()).post { Toast.makeText(PermissionApplication.context, "\ud83d\udc1b" + throwable.message.takeUnless { it.isNullOrBlank() }.orElse { throwable.javaClass.name }, Toast.LENGTH_SHORT).show() } }

    private class ThrowableNameProvider(private val throwable: Throwable) : Function0<String> {
        override fun invoke(): String = throwable.javaClass.simpleName
    }

}
