/*
 * Provider that returns a new UseCaseConfigFactoryImpl for the given context on every call, with
 * no caching.
 */
package app.camera.init;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

import camera2.UseCaseConfigFactoryImpl;

public final class CameraXContextFactory implements UseCaseConfigFactory.Provider {

    @Override
    public final UseCaseConfigFactory newInstance(Context context) {
        return new UseCaseConfigFactoryImpl(context);
    }
}
