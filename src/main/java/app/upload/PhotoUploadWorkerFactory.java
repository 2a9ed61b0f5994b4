/*
 * Builds PhotoUploadWorker by combining two values the caller passes in at creation time, the
 * Context and the WorkerParameters, with three dependencies taken from providers: a Serializer, an
 * ApiErrorHandler and a PhotoUploader. It does not implement Dagger's Factory, because its get
 * needs those two arguments.
 */
package app.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import app.util.Serializer;
import kr.mellevo.socarapp4.common.controller.PhotoUploader;
import kr.mellevo.socarapp4.common.uploader.PhotoUploadWorker;

public final class PhotoUploadWorkerFactory {
    public final Provider<Serializer> dependencyProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<PhotoUploader> controllerProvider;

    public PhotoUploadWorkerFactory(Provider<Serializer> dependencyProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<PhotoUploader> controllerProvider) {
        this.dependencyProvider = dependencyProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.controllerProvider = controllerProvider;
    }

    public static PhotoUploadWorkerFactory create(Provider<Serializer> dependencyProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<PhotoUploader> controllerProvider) {
        return new PhotoUploadWorkerFactory(dependencyProvider, api2ErrorFunctionsProvider, controllerProvider);
    }

    /**
     * The static form takes all five values explicitly, so a worker can be built without any
     * providers. The arguments are passed to the PhotoUploadWorker constructor in the same order.
     */
    public static PhotoUploadWorker newInstance(Context appContext, WorkerParameters params, Serializer dependency, ApiErrorHandler api2ErrorFunctions, PhotoUploader controller) {
        return new PhotoUploadWorker(appContext, params, dependency, api2ErrorFunctions, controller);
    }

    public PhotoUploadWorker get(Context appContext, WorkerParameters params) {
        // Each call queries all three providers again, so two workers share a dependency only if
        // that binding is scoped. The caller-supplied context and parameters are passed through
        // unchanged.
        return newInstance(appContext, params, dependencyProvider.get(), api2ErrorFunctionsProvider.get(), controllerProvider.get());
    }
}
