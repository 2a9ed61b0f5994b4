/*
 * Groups Android permission strings by feature, choosing some members by the device SDK level when
 * the object is first initialized.
 */
package app.permission

import android.Manifest
import android.os.Build

object PermissionGroups {
    val CAMERA = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * READ_PHONE_NUMBERS exists only from API 26, so older devices ask for READ_PHONE_STATE alone.
     */
    val PHONE = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE
        )
    } else {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS
        )
    }
    val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val PUSH = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS
    )
    val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val READ_IMAGE_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Below API 31, Bluetooth scanning falls under fine location; from API 31 on, the scan and
     * connect permissions apply.
     */
    val BLUETOOTH = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    } else {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }
    /**
     * Array concatenation puts camera first, then phone, giving three entries on API 26 and later.
     */
    val REQUIRED = CAMERA + PHONE
}
