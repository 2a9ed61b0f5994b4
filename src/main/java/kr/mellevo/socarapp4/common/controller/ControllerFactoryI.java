package kr.mellevo.socarapp4.common.controller;

import app.api.PromotionApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new PromotionController per get call.
 */
public final class ControllerFactoryI implements c_2<PromotionController> {
    public final a_2<PromotionApi> provider;

    public ControllerFactoryI(a_2<PromotionApi> provider) {
        this.provider = provider;
    }

    public static ControllerFactoryI create(a_2<PromotionApi> provider) {
        return new ControllerFactoryI(provider);
    }

    public static PromotionController newInstance(lj.a_2<PromotionApi> provider) {
        return new PromotionController(provider);
    }

    @Override
    public PromotionController get() {
        // The promotion API is wrapped lazily and resolved only when the controller first uses it.
        return newInstance(b_2.lazy(this.provider));
    }
}
