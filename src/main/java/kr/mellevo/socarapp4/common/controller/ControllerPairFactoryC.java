package kr.mellevo.socarapp4.common.controller;

import app.api.PaymentCardApi;
import app.api.MellevoCardApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new PaymentRepository per get call from both card APIs.
 */
public final class ControllerPairFactoryC implements c_2<PaymentRepository> {
    public final a_2<MellevoCardApi> apiProvider;
    public final a_2<PaymentCardApi> paymentCardApiProvider;

    public ControllerPairFactoryC(a_2<MellevoCardApi> provider, a_2<PaymentCardApi> provider2) {
        this.apiProvider = provider;
        this.paymentCardApiProvider = provider2;
    }

    public static ControllerPairFactoryC create(a_2<MellevoCardApi> provider, a_2<PaymentCardApi> provider2) {
        return new ControllerPairFactoryC(provider, provider2);
    }

    public static PaymentRepository newInstance(lj.a_2<MellevoCardApi> provider, lj.a_2<PaymentCardApi> provider2) {
        return new PaymentRepository(provider, provider2);
    }

    @Override
    public PaymentRepository get() {
        // Argument order matters: the MellevoCard API comes first and the payment card API second,
        // matching the repository constructor.
        return newInstance(b_2.lazy(this.apiProvider), b_2.lazy(this.paymentCardApiProvider));
    }
}
