/*
 * Closes the given camera device through a static call.
 */
package camera;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceUtils {
    public static void close(CameraDevice cameraDevice) {
        cameraDevice.close();
    }
}
