/*
 * Dagger factory that builds a PromotionController on each get() around a DoubleCheck.lazy handle
 * on the PromotionApi provider.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.PromotionApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerFactoryI implements Factory<PromotionController> {
    public final Provider<PromotionApi> provider;

    public ControllerFactoryI(Provider<PromotionApi> provider) {
        this.provider = provider;
    }

    public static ControllerFactoryI create(Provider<PromotionApi> provider) {
        return new ControllerFactoryI(provider);
    }

    /**
     * A caller that already holds a Lazy can use newInstance directly; the API is resolved on the
     * first Lazy.get() and cached afterwards.
     */
    public static PromotionController newInstance(dagger.Lazy<PromotionApi> provider) {
        return new PromotionController(provider);
    }

    @Override
    public PromotionController get() {
        return newInstance(DoubleCheck.lazy(this.provider));
    }
}
