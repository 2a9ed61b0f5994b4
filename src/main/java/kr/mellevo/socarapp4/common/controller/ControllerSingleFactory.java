package kr.mellevo.socarapp4.common.controller;

import app.api.CarReturnApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Produces a fresh CarReturnApiClient per get call without caching.
 */
public final class ControllerSingleFactory implements c_2<CarReturnApiClient> {
    public final a_2<CarReturnApi> apiProvider;

    public ControllerSingleFactory(a_2<CarReturnApi> provider) {
        this.apiProvider = provider;
    }

    public static ControllerSingleFactory create(a_2<CarReturnApi> provider) {
        return new ControllerSingleFactory(provider);
    }

    public static CarReturnApiClient newInstance(lj.a_2<CarReturnApi> provider) {
        return new CarReturnApiClient(provider);
    }

    @Override
    public CarReturnApiClient get() {
        // The API provider is wrapped lazily, so it is only resolved when the client first needs
        // it.
        return newInstance(b_2.lazy(this.apiProvider));
    }
}
