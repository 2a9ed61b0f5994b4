/*
 * Dagger factory that makes a new PaymentRepository on each get(). It passes the card API held in
 * apiProvider and the PaymentCardApi provider as DoubleCheck.lazy handles, so neither API is
 * obtained until the repository first uses it.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.PaymentCardApi;
import app.api.MellevoCardApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactoryC implements Factory<PaymentRepository> {
    public final Provider<MellevoCardApi> apiProvider;
    public final Provider<PaymentCardApi> paymentCardApiProvider;

    public ControllerPairFactoryC(Provider<MellevoCardApi> provider, Provider<PaymentCardApi> provider2) {
        this.apiProvider = provider;
        this.paymentCardApiProvider = provider2;
    }

    public static ControllerPairFactoryC create(Provider<MellevoCardApi> provider, Provider<PaymentCardApi> provider2) {
        return new ControllerPairFactoryC(provider, provider2);
    }

    /**
     * The two parameters are Lazy handles of different API types, so passing them in the wrong
     * order is a compile error rather than a silent swap.
     */
    public static PaymentRepository newInstance(dagger.Lazy<MellevoCardApi> provider, dagger.Lazy<PaymentCardApi> provider2) {
        return new PaymentRepository(provider, provider2);
    }

    @Override
    public PaymentRepository get() {
        // Argument order matters: the MellevoCard API comes first and the payment card API second,
        // matching the repository constructor.
        return newInstance(DoubleCheck.lazy(this.apiProvider), DoubleCheck.lazy(this.paymentCardApiProvider));
    }
}
