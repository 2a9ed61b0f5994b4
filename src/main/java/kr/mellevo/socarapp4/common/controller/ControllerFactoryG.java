/*
 * Dagger factory that creates a CarRentalHistoryGateway on every get(). Its only dependency,
 * CarRentalApi2, is wrapped in DoubleCheck.lazy, so building the gateway does not touch the API
 * provider. That provider is called at most once, on the gateway's first Lazy.get().
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi2;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerFactoryG implements Factory<CarRentalHistoryGateway> {
    public final Provider<CarRentalApi2> carRentalApi2Provider;

    public ControllerFactoryG(Provider<CarRentalApi2> provider) {
        this.carRentalApi2Provider = provider;
    }

    public static ControllerFactoryG create(Provider<CarRentalApi2> provider) {
        return new ControllerFactoryG(provider);
    }

    public static CarRentalHistoryGateway newInstance(dagger.Lazy<CarRentalApi2> provider) {
        return new CarRentalHistoryGateway(provider);
    }

    @Override
    public CarRentalHistoryGateway get() {
        return newInstance(DoubleCheck.lazy(this.carRentalApi2Provider));
    }
}
