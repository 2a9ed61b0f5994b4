/*
 * Fragment counterparts of the Activity permission helpers: rationale checks over permission
 * groups, opening app settings, and asking to enable Bluetooth or location. Permission requests go
 * through launchers supplied by the caller. The helpers differ in how they handle a missing
 * context. The settings and location helpers silently do nothing when the Fragment has no context.
 * The color helpers use !! and throw instead. The color helpers forward to Context extensions,
 * with colorWriteBuffer passed through unchanged.
 */
package app.state

import android.annotation.TargetApi
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.permission.PermissionGroups
import app.device2.getColorCompat
import app.device2.getColorStateListCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

/**
 * Uses Fragment's own rationale check, so the group helpers below can pass it as a function
 * reference.
 */
fun Fragment.shouldShowRequestPermissionRationaleCompat(permission: String) = shouldShowRequestPermissionRationale(permission)

/**
 * True only when the rationale should be shown for every permission in the group.
 */
fun Fragment.shouldShowRequestPermissionRationalePhoneNumber() = PermissionGroups.PHONE.all(this::shouldShowRequestPermissionRationaleCompat)

fun Fragment.shouldShowRequestPermissionRationaleLocation() = PermissionGroups.LOCATION.all(this::shouldShowRequestPermissionRationaleCompat)

fun Fragment.shouldShowRequestPermissionRationaleBluetooth() = PermissionGroups.BLUETOOTH.all(this::shouldShowRequestPermissionRationaleCompat)

/**
 * Calls startActivity directly, so no result comes back, unlike the launcher-based variant below.
 */
fun Fragment.startAppSettingsActivity() {
    context?.let {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", it.packageName, null)))
    }
}

fun Fragment.startAppSettingsActivityForResult(launcher: ActivityResultLauncher<Intent>) {
    
    // The return inside the argument leaves the function before launch when context is null, so a
    // detached Fragment launches nothing.
    launcher.launch(Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", (context ?: return).packageName, null)))
    
}

/**
 * context!! throws NullPointerException when called before the Fragment is attached or after it is
 * detached.
 */
fun Fragment.getColorCompat(@ColorRes colorRes: Int, colorWriteBuffer: Boolean = false) = context!!.getColorCompat(colorRes, colorWriteBuffer)

fun Fragment.getColorStateListCompat(@ColorRes colorRes: Int, colorWriteBuffer: Boolean = false) = context!!.getColorStateListCompat(colorRes, colorWriteBuffer)

@TargetApi(Build.VERSION_CODES.S)
fun Fragment.requestBluetoothEnableForResult(launcher: ActivityResultLauncher<Intent>) = launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

/**
 * Same flow as the Activity version, but it runs only while the Fragment has a context. When it
 * has none, no check runs and neither onResponse nor the launcher is called.
 */
fun Fragment.requestLocationEnableForResult(launcher: ActivityResultLauncher<IntentSenderRequest>, onResponse: (LocationSettingsResponse) -> Unit = {}) {
    context?.let {
        LocationServices.getSettingsClient(it.applicationContext).checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).setNeedBle(false).build())
            .addOnCompleteListener { task ->
                try {
                    // A failed task rethrows its ApiException here, so only resolvable failures
                    // lead to the resolution dialog.
                    onResponse(task.getResult(ApiException::class.java))
                } catch (e: ApiException) {
                    // Settings can be fixed by the user: show the resolution dialog
                    if (e is ResolvableApiException) launcher.launch(IntentSenderRequest.Builder(e.resolution).build())
                }
            }
    }
}

/**
 * Passes the array straight to the launcher; results arrive in the launcher's registered callback.
 */
fun Fragment.requestPermissionsCompat(permissions: Array<String>, launcher: ActivityResultLauncher<Array<String>>) = launcher.launch(permissions)

fun Fragment.requestPermissionsTotalLocation(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.LOCATION, launcher)

fun Fragment.requestPermissionsBluetooth(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.BLUETOOTH, launcher)

fun Fragment.requestPermissionsPhoneNumber(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.PHONE, launcher)
