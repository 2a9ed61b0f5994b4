package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi2;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new CarRentalHistoryGateway per get call.
 */
public final class ControllerFactoryG implements c_2<CarRentalHistoryGateway> {
    public final a_2<CarRentalApi2> carRentalApi2Provider;

    public ControllerFactoryG(a_2<CarRentalApi2> provider) {
        this.carRentalApi2Provider = provider;
    }

    public static ControllerFactoryG create(a_2<CarRentalApi2> provider) {
        return new ControllerFactoryG(provider);
    }

    public static CarRentalHistoryGateway newInstance(lj.a_2<CarRentalApi2> provider) {
        return new CarRentalHistoryGateway(provider);
    }

    @Override
    public CarRentalHistoryGateway get() {
        // The rental API is resolved lazily, on the gateway's first use rather than at
        // construction.
        return newInstance(b_2.lazy(this.carRentalApi2Provider));
    }
}
