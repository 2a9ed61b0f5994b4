/*
 * Forwards a surface-prepared event for a session and surface to the given session state callback.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CaptureSessionCallbacks {
    public static void onSurfacePrepared(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
        stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
    }
}
