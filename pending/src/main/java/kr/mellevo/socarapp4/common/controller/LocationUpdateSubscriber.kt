/*
 * Wraps one fused-location request as an RxJava Single source. On subscribe it checks location
 * permission and whether location service is on. If both hold, it asks the fused client for
 * updates on the main looper and hands the emitter to LocationController.LocationUpdateCallback;
 * otherwise it fails the emitter with an error.
 */
package kr.mellevo.socarapp4.common.controller

import android.location.Location
import android.os.Looper
import app.device2.isLocationServiceEnabled
import app.device2.isPermissionGrantedPartialLocation
import com.google.android.gms.location.LocationRequest
import listener.EmitterListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import rx.single.onErrorSafe

internal class LocationUpdateSubscriber(
    private val locationController: LocationController,
    private val priority: LocationController.Priority,
    private val expirationDuration: Long
) : SingleOnSubscribe<Location> {
    override fun subscribe(emitter: SingleEmitter<Location>) {
        try {
            val hasAppPermission = locationController.context.isPermissionGrantedPartialLocation()
            val isEnabled = locationController.context.isLocationServiceEnabled()

            if (hasAppPermission && isEnabled) {
                // The request asks for at most two updates with no interval between them, at the
                // given priority, without waiting for an accurate fix, and expires after
                // expirationDuration.
                val request = LocationRequest.create()
                    .setWaitForAccurateLocation(false)
                    .setPriority(priority.value)
                    .setNumUpdates(2)
                    .setInterval(0)
                    .setFastestInterval(0)
                    .setExpirationDuration(expirationDuration)
                locationController.getFusedLocationClient()
                    .requestLocationUpdates(request, LocationController.LocationUpdateCallback(emitter, locationController), Looper.getMainLooper())
                    .addOnCanceledListener(EmitterListener(emitter, 4))
                    .addOnFailureListener(EmitterListener(emitter, 5))
            } else if (!hasAppPermission) {
                // Permission is checked before service state, so a device lacking both reports
                // this SecurityException.
                emitter.onErrorSafe(SecurityException("Location permission is missing."))
            } else if (!isEnabled) {
                emitter.onErrorSafe(IllegalStateException("Location service is disabled."))
            }
        } catch (error: Exception) {
            // Any exception thrown while checking or building the request reaches the emitter
            // instead of escaping subscribe.
            emitter.onErrorSafe(error)
        }
    }
}
