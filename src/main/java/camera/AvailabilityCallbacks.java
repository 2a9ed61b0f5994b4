/*
 * Static helper that forwards a camera access priority change to the given availability callback.
 */
package camera;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbacks {
    public static void onCameraAccessPrioritiesChanged(CameraManager.AvailabilityCallback availabilityCallback) {
        availabilityCallback.onCameraAccessPrioritiesChanged();
    }
}
