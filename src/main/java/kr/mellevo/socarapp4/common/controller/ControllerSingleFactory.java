/*
 * Dagger factory that builds a CarReturnApiClient on each get(). It hands the client the
 * CarReturnApi provider wrapped in DoubleCheck.lazy, so the API is looked up on the client's first
 * Lazy.get() and cached for later reads.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarReturnApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerSingleFactory implements Factory<CarReturnApiClient> {
    public final Provider<CarReturnApi> apiProvider;

    public ControllerSingleFactory(Provider<CarReturnApi> provider) {
        this.apiProvider = provider;
    }

    public static ControllerSingleFactory create(Provider<CarReturnApi> provider) {
        return new ControllerSingleFactory(provider);
    }

    public static CarReturnApiClient newInstance(dagger.Lazy<CarReturnApi> provider) {
        return new CarReturnApiClient(provider);
    }

    @Override
    public CarReturnApiClient get() {
        return newInstance(DoubleCheck.lazy(this.apiProvider));
    }
}
