/*
 * Dagger factory that returns a new DebugEndpointDictionaryRepository on each get(), giving it the
 * DebugEndpointApi provider wrapped in DoubleCheck.lazy.
 */
package kr.mellevo.socarapp4.common.controller;

import debug.DebugEndpointApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerLazyFactory implements Factory<DebugEndpointDictionaryRepository> {
    public final Provider<DebugEndpointApi> debugEndpointApiProvider;

    public ControllerLazyFactory(Provider<DebugEndpointApi> provider) {
        this.debugEndpointApiProvider = provider;
    }

    public static ControllerLazyFactory create(Provider<DebugEndpointApi> provider) {
        return new ControllerLazyFactory(provider);
    }

    public static DebugEndpointDictionaryRepository newInstance(dagger.Lazy<DebugEndpointApi> provider) {
        return new DebugEndpointDictionaryRepository(provider);
    }

    @Override
    public DebugEndpointDictionaryRepository get() {
        // Building the repository does not call the API provider. The Lazy calls it once, on first
        // use, and returns the cached value on every later get.
        return newInstance(DoubleCheck.lazy(this.debugEndpointApiProvider));
    }
}
