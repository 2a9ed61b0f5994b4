/*
 * Supplies an ApiErrorHandler made by ErrorFunctionsModule and hands the module a lazy
 * ApplicationController rather than a resolved one. get() wraps the controller provider with
 * DoubleCheck.lazy, so the controller is fetched only when the handler first calls get() on it.
 * After that first call, the same Lazy returns the cached controller.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
            Lazy<ApplicationController> controllerProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerProvider));
    }

    /**
     * A new Lazy is built on every get(), so two handlers obtained from this factory do not share
     * one cached controller. A null handler from the module throws a NullPointerException.
     */
    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
