/*
 * Dagger factory that builds the ApiErrorHandler by calling
 * ErrorFunctionsModule.provideApi2ErrorFunctions with a Lazy ApplicationController. The controller
 * is not requested from its provider until the handler reads the Lazy.
 */
package app.bike.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule component;
    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctionsFactory(ErrorFunctionsModule component, Provider<ApplicationController> controllerProvider) {
        this.component = component;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule component, Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsFactory(component, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance, Lazy<ApplicationController> controller) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null handler.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy asks controllerProvider at most once per Lazy and caches the result. A
        // new Lazy is made on each get, so that cache belongs to each handler and is not shared
        // between them.
        return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
    }
}
