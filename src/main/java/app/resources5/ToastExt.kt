/*
 * Shows a message as a dialog when an alive activity context is available, and as a short toast
 * otherwise. Each public extension returns its receiver and hands off to a local show function.
 * That function falls back to a toast for a null or dead context, re-posts itself to the main
 * dispatcher when called from another thread, and falls back to a toast if building or showing the
 * dialog throws. The app-store variant differs in using a non-cancelable dialog whose confirm
 * button carries an ActionClickListener.
 */
package app.resources5

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.click.ActionClickListener
import app.debug.R.string as FormatStringRes
import app.device2.isAliveActivity
import app.recyclerview.animation.toastShort
import util.ThreadChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CharSequence.alertOrToast(context: Context?, theme: Int? = null) = this.also {
    fun show(message: CharSequence, context: Context?, theme: Int?) {

        if (context == null || !context.isAliveActivity()) {
            message.toastShort()
            return
        }

        if (ThreadChecker.isMain().not()) {
            // The retry waits 50 ms on the main dispatcher and then calls show again, so the
            // liveness check runs anew on the main thread; the caller gets its receiver back
            // before anything is shown.
            CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                show(
                    message = message,
                    context = context,
                    theme = theme
                )
            }
            return
        }

        try {
            when {
                // A theme resource id is passed to the builder when given; otherwise the context's
                // default dialog theme is used.
                theme != null -> AlertDialog.Builder(context, theme)
                else -> AlertDialog.Builder(context)
            }.setTitle(FormatStringRes.alert_title_oh)
                .setMessage(message)
                .setPositiveButton(FormatStringRes.confirm, null)
                .show()

        } catch (e: Exception) {
            message.toastShort()
        }
    }

    show(
        message = this,
        context = context,
        theme = theme
    )
}

fun CharSequence.alertOrToastToAppStore(context: Context?, theme: Int? = null) = this.also {
    fun show(message: CharSequence, context: Context?, theme: Int?) {

        if (context == null || !context.isAliveActivity()) {
            message.toastShort()
            return
        }

        if (ThreadChecker.isMain().not()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                show(
                    message = message,
                    context = context,
                    theme = theme
                )
            }
            return
        }

        // Back presses and outside touches cannot dismiss this dialog, leaving the confirm button,
        // handled by ActionClickListener, as the user's exit.
        try {
            when {
                theme != null -> AlertDialog.Builder(context, theme)
                else -> AlertDialog.Builder(context)
            }
                .setCancelable(false)
                .setTitle(FormatStringRes.alert_title_oh)
                .setMessage(message)
                .setPositiveButton(FormatStringRes.confirm, ActionClickListener(context, 1))
                .show()

        } catch (e: Exception) {
            message.toastShort()
        }
    }

    show(
        message = this,
        context = context,
        theme = theme
    )
}

/** Plain-function form, as callers write alertOrToast(message, context). */
@JvmName("alertOrToastOf")
fun alertOrToast(message: CharSequence, context: Context?, theme: Int? = null) = message.alertOrToast(context, theme)
