/*
 * Activity extensions that check permission-rationale state for whole PermissionGroups groups,
 * open the app's system settings page, and ask the user to turn on Bluetooth or location.
 * Permission, settings and enable requests go through an ActivityResultLauncher supplied by the
 * caller. The outcome therefore arrives in the callback that was registered with that launcher,
 * not as a return value. Location enabling first asks the Play services settings client. It starts
 * the resolution launcher only when the check fails in a way the user can resolve.
 */
package app.state

import android.annotation.TargetApi
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import app.permission.PermissionGroups
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

fun Activity.shouldShowRequestPermissionRationaleCompat(permission: String) = ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * The result is true only when every permission in the group wants a rationale. One permission
 * that does not makes it false.
 */
fun Activity.shouldShowRequestPermissionRationaleStorage() = PermissionGroups.STORAGE.all(this::shouldShowRequestPermissionRationaleCompat)

fun Activity.shouldShowRequestPermissionRationalePhoneNumber() = PermissionGroups.PHONE.all(this::shouldShowRequestPermissionRationaleCompat)

fun Activity.shouldShowRequestPermissionRationaleLocation() = PermissionGroups.LOCATION.all(this::shouldShowRequestPermissionRationaleCompat)

fun Activity.shouldShowRequestPermissionRationaleBluetooth() = PermissionGroups.BLUETOOTH.all(this::shouldShowRequestPermissionRationaleCompat)

/**
 * Targets this app's own details page through a "package:" URI built from packageName; the result
 * returns via the launcher.
 */
fun Activity.startAppSettingsActivityForResult(launcher: ActivityResultLauncher<Intent>) = launcher.launch(Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))

@TargetApi(Build.VERSION_CODES.S)
fun Activity.requestBluetoothEnableForResult(launcher: ActivityResultLauncher<Intent>) = launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

/**
 * Checks whether a default location request without BLE can be served. On success the response
 * goes to onResponse. On a resolvable failure the system dialog is launched instead. Any other
 * ApiException is swallowed, and neither callback runs.
 */
fun Activity.requestLocationEnableForResult(launcher: ActivityResultLauncher<IntentSenderRequest>, onResponse: (LocationSettingsResponse) -> Unit = {}) {
    LocationServices.getSettingsClient(applicationContext).checkLocationSettings(
        LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).setNeedBle(false).build())
        .addOnCompleteListener { task ->
            try {
                // getResult with the exception class rethrows a failed task's ApiException as that
                // type, so the catch below receives it.
                onResponse(task.getResult(ApiException::class.java))
            } catch (e: ApiException) {
                // Settings can be fixed by the user: show the resolution dialog
                if (e is ResolvableApiException) launcher.launch(IntentSenderRequest.Builder(e.resolution).build())
            }
        }
}

/**
 * Hands the array straight to the launcher; the grant map arrives in the launcher's registered
 * callback.
 */
fun Activity.requestPermissionsCompat(permissions: Array<String>, launcher: ActivityResultLauncher<Array<String>>) = launcher.launch(permissions)

fun Activity.requestPermissionsTotalLocation(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.LOCATION, launcher)

fun Activity.requestPermissionsBluetooth(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.BLUETOOTH, launcher)

fun Activity.requestPermissionsPhoneNumber(launcher: ActivityResultLauncher<Array<String>>) = requestPermissionsCompat(PermissionGroups.PHONE, launcher)
