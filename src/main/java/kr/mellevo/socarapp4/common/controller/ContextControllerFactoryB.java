package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.PhotoUploadApi;
import app.util.Serializer;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new PhotoUploader per get call.
 */
public final class ContextControllerFactoryB implements c_2<PhotoUploader> {
    public final a_2<Context> contextProvider;
    public final a_2<PhotoUploadApi> photoUploadApiProvider;
    public final a_2<Serializer> serializerProvider;

    public ContextControllerFactoryB(a_2<Context> provider, a_2<Serializer> provider2, a_2<PhotoUploadApi> provider3) {
        this.contextProvider = provider;
        this.serializerProvider = provider2;
        this.photoUploadApiProvider = provider3;
    }

    public static ContextControllerFactoryB create(a_2<Context> provider, a_2<Serializer> provider2, a_2<PhotoUploadApi> provider3) {
        return new ContextControllerFactoryB(provider, provider2, provider3);
    }

    public static PhotoUploader newInstance(Context context, Serializer serializer, lj.a_2<PhotoUploadApi> provider) {
        return new PhotoUploader(context, serializer, provider);
    }

    @Override
    public PhotoUploader get() {
        // Context and serializer are resolved eagerly, because they are passed as plain values.
        // Only the upload API is deferred until the uploader first uses it.
        return newInstance(this.contextProvider.get(), this.serializerProvider.get(), b_2.lazy(this.photoUploadApiProvider));
    }
}
