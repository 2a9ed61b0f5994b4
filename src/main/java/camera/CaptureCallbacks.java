/*
 * Forwards a lost-buffer event, with its session, request, target surface and frame number, to the
 * given capture callback through a static call.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureCallbacks {
    public static void onCaptureBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, frameNumber);
    }
}
