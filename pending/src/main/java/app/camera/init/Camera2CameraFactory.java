/*
 * Supplies a DeviceSurfaceManager built from a context, a cameraId and a set. A
 * CameraUnavailableException thrown during construction is rethrown as the InitializationException
 * that the provider contract declares.
 */
package app.camera.init;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import camera2.DeviceSurfaceManagerImpl;

import cameraimpl.DeviceSurfaceManager;

import java.util.Set;

public final class Camera2CameraFactory implements DeviceSurfaceManager.Provider {

    @Override
    public final DeviceSurfaceManager newInstance(Context context, Object cameraId, Set set)
            throws InitializationException {
        try {
            return new DeviceSurfaceManagerImpl(context, cameraId, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
