/*
 * Hands Throwables and CharSequences to ToastPoster as short, long or debug toasts, each returning
 * its receiver so calls can chain. It also toasts when a permission rationale would not be shown.
 */
package app.recyclerview.animation

import android.app.Activity
import android.widget.Toast
import app.state.shouldShowRequestPermissionRationaleCompat

fun Activity.toastIfBlockedRequestPermissionRationale(permission: String, messageResId: Int) =
    this.getString(messageResId).let { toastIfBlockedRequestPermissionRationale(permission, it) }

fun Activity.toastIfBlockedRequestPermissionRationale(permission: String, message: CharSequence) {
    // takeIf yields null when the rationale check returns true, so the message appears only when
    // it returns false.
    takeIf { !shouldShowRequestPermissionRationaleCompat(permission) }
        ?.run{ message.toastShort() }
}


/**
 * apply returns the receiver; the inner run only scopes the ToastPoster call.
 */
fun Throwable.toastShort() = apply{ run{ ToastPoster.show(this, Toast.LENGTH_SHORT) } }
fun Throwable.toastLong() = apply{ run{ ToastPoster.show(this, Toast.LENGTH_LONG) } }

fun CharSequence.toastShort() = apply{ run{ ToastPoster.show(this, Toast.LENGTH_SHORT) } }
fun CharSequence.toastLong()= apply{ run{ ToastPoster.show(this, Toast.LENGTH_LONG) } }


fun Throwable.toastDebug() = apply{ run{ ToastPoster.debug(this) } }
fun CharSequence.toastDebug() = apply{ run{ ToastPoster.debug(this) } }

// Plain-function forms, as callers write toastShort(text) / toastLong(text).
@JvmName("toastShortOf") fun toastShort(text: CharSequence) = text.toastShort()
/**
 * This shares the JVM name toastShortOf with the CharSequence form, and the parameter types keep
 * the two signatures distinct.
 */
@JvmName("toastShortOf") fun toastShort(throwable: Throwable) = throwable.toastShort()
@JvmName("toastLongOf") fun toastLong(text: CharSequence) = text.toastLong()
@JvmName("toastDebugOf") fun toastDebug(throwable: Throwable) = throwable.toastDebug()
