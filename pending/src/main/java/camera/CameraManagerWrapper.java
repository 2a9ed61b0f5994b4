/*
 * Exposes the platform's sets of camera IDs that can be configured together, read through the base
 * class's camera manager, with access failures rethrown as the compat exception type.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;

public final class CameraManagerWrapper extends CameraManagerBase {
    public CameraManagerWrapper(Context context, CameraManagerCompat.CameraManagerDelegate delegate) {
        super(context, delegate);
    }

    @Override
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            // The method declares only the compat exception, so the checked platform exception has
            // to be converted here.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
