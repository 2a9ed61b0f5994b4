/*
 * Adapts a PhotoUploadWorkerFactory to the PhotoUploadWorker.Factory interface. Code holding the
 * interface can build a worker from a Context and androidx.work WorkerParameters, and the adapter
 * delegates that call unchanged.
 */
package kr.mellevo.socarapp4.common.uploader;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import app.upload.PhotoUploadWorkerFactory;

public final class PhotoUploadWorkerFactoryImpl implements PhotoUploadWorker.Factory {

    public final PhotoUploadWorkerFactory workerFactoryProvider;

    public PhotoUploadWorkerFactoryImpl(PhotoUploadWorkerFactory workerFactoryProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
    }

    @Override
    public PhotoUploadWorker create(Context context, WorkerParameters workerParameters) {
        return workerFactoryProvider.get(context, workerParameters);
    }

    public static javax.inject.Provider<PhotoUploadWorker.Factory> create(PhotoUploadWorkerFactory workerFactoryProvider) {
        // Wraps one adapter in a Dagger InstanceFactory, so every get() on the returned provider
        // yields that same adapter instance.
        return InstanceFactory.create(new PhotoUploadWorkerFactoryImpl(workerFactoryProvider));
    }
}
