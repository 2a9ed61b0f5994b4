package app.device

import android.os.Build

/** The device's SDK level, as app.webbridge.handlers.AndroidPermission reads it. */
object DefaultSdkVersion {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
