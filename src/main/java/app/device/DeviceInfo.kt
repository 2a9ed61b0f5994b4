package app.device

import android.os.Build

/** The device facts that the web bridge and the device registration report. */
object DeviceInfo {
    val deviceModel: String get() = Build.MODEL

    val osVersion: String get() = Build.VERSION.RELEASE

    /** Whether the app runs on an emulator, from the build fingerprint and product names. */
    val isEmulator: Boolean
        get() = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    /** The same check, in the call form the view models use. */
    @JvmName("checkEmulator")
    fun isEmulator(): Boolean = isEmulator
}
