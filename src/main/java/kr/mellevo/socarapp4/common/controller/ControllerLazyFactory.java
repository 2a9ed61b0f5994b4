package kr.mellevo.socarapp4.common.controller;

import debug.DebugEndpointApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new DebugEndpointDictionaryRepository on each get call.
 */
public final class ControllerLazyFactory implements c_2<DebugEndpointDictionaryRepository> {
    public final a_2<DebugEndpointApi> debugEndpointApiProvider;

    public ControllerLazyFactory(a_2<DebugEndpointApi> provider) {
        this.debugEndpointApiProvider = provider;
    }

    public static ControllerLazyFactory create(a_2<DebugEndpointApi> provider) {
        return new ControllerLazyFactory(provider);
    }

    public static DebugEndpointDictionaryRepository newInstance(lj.a_2<DebugEndpointApi> provider) {
        return new DebugEndpointDictionaryRepository(provider);
    }

    @Override
    public DebugEndpointDictionaryRepository get() {
        // Wrapping lazily defers resolving the debug endpoint API until the repository actually
        // uses it.
        return newInstance(b_2.lazy(this.debugEndpointApiProvider));
    }
}
