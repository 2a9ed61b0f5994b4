/*
 * Dagger factory that yields a new PhotoUploader on each get(). Context and Serializer are pulled
 * from their providers on every call. The PhotoUploadApi provider is wrapped by DoubleCheck.lazy
 * and runs at most once, when the uploader first reads it.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.PhotoUploadApi;
import app.util.Serializer;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ContextControllerFactoryB implements Factory<PhotoUploader> {
    public final Provider<Context> contextProvider;
    public final Provider<PhotoUploadApi> photoUploadApiProvider;
    public final Provider<Serializer> serializerProvider;

    public ContextControllerFactoryB(Provider<Context> provider, Provider<Serializer> provider2, Provider<PhotoUploadApi> provider3) {
        this.contextProvider = provider;
        this.serializerProvider = provider2;
        this.photoUploadApiProvider = provider3;
    }

    public static ContextControllerFactoryB create(Provider<Context> provider, Provider<Serializer> provider2, Provider<PhotoUploadApi> provider3) {
        return new ContextControllerFactoryB(provider, provider2, provider3);
    }

    /**
     * newInstance builds an uploader straight from finished values and a Lazy, bypassing the
     * Provider fields; its argument order matches the constructor and create.
     */
    public static PhotoUploader newInstance(Context context, Serializer serializer, dagger.Lazy<PhotoUploadApi> provider) {
        return new PhotoUploader(context, serializer, provider);
    }

    @Override
    public PhotoUploader get() {
        return newInstance(this.contextProvider.get(), this.serializerProvider.get(), DoubleCheck.lazy(this.photoUploadApiProvider));
    }
}
