/*
 * Produces an ApiErrorHandler through ApiErrorFunctionsProvider instead of ErrorFunctionsModule,
 * and defers the ApplicationController in the same way. The controller provider is never called
 * while the handler is being built. It is reached only through the Lazy that the module receives,
 * which resolves it once on first use and then returns that cached object.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactoryAlt implements Factory<ApiErrorHandler> {
    public final ApiErrorFunctionsProvider module;

    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctionsFactoryAlt(ApiErrorFunctionsProvider module,
            Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsFactoryAlt create(ApiErrorFunctionsProvider module,
            Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsFactoryAlt(module, controllerProvider);
    }

    /**
     * The module decides what to do with the Lazy. checkNotNullFromProvides converts a null return
     * into a NullPointerException.
     */
    public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsProvider module,
            Lazy<ApplicationController> controllerProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerProvider));
    }

    /**
     * Each call builds a new handler input with its own Lazy, so any caching of the controller is
     * per handler, not per factory.
     */
    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
