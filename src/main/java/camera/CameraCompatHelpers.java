/*
 * Static pass-throughs: one builds an output configuration for a size and target class through the
 * platform helper, and the other forwards a capture-queue-empty event to a session state callback.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import platform2.PlatformApiHelpers;

public final class CameraCompatHelpers {
    public static <T> OutputConfiguration newOutputConfiguration(Size size, Class<T> klass) {
        return PlatformApiHelpers.createOutputConfiguration(size, klass);
    }

    public static void onCaptureQueueEmpty(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession) {
        stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
    }
}
