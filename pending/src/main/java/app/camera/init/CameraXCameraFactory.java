/*
 * Provider that builds a CameraFactoryImpl from the context, the camera config and the CameraX
 * config, forwarding all three as given.
 */
package app.camera.init;

import android.content.Context;

import androidx.camera.core.InitializationException;

import camera2.CameraFactoryImpl;

import cameracore.CameraXConfig;

import cameraimpl.CameraConfig;
import cameraimpl.CameraFactory;

public final class CameraXCameraFactory implements CameraFactory.Provider {

    @Override
    public final CameraFactory newInstance(Context context, CameraConfig cameraConfig,
            CameraXConfig cameraXConfig) throws InitializationException {
        // Each call builds a new instance, and nothing is cached.
        return new CameraFactoryImpl(context, cameraConfig, cameraXConfig);
    }
}
