/*
 * Supplies an ApiErrorHandler for the car-wash code by handing the ApiErrorFunctionsProvider
 * instance's provideApi2ErrorFunctions a lazily resolved ApplicationController. The controller is
 * wrapped with DoubleCheck.lazy on each get(), so it is resolved at most once per handler, and
 * only when the handler first uses it.
 */
package app.carwash.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CarWashApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {

    public final ApiErrorFunctionsProvider component;
    public final Provider<ApplicationController> errorControllerProvider;

    public CarWashApi2ErrorFunctionsProvider(ApiErrorFunctionsProvider ApiErrorFunctionsProvider, Provider<ApplicationController> errorControllerProvider) {
        this.component = ApiErrorFunctionsProvider;
        this.errorControllerProvider = errorControllerProvider;
    }

    public static CarWashApi2ErrorFunctionsProvider create(ApiErrorFunctionsProvider ApiErrorFunctionsProvider, Provider<ApplicationController> errorControllerProvider) {
        return new CarWashApi2ErrorFunctionsProvider(ApiErrorFunctionsProvider, errorControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsProvider ApiErrorFunctionsProvider, Lazy<ApplicationController> errorController) {
        // Throws NullPointerException if the module returns null, so callers of get() receive
        // either a handler or an exception.
        return Preconditions.checkNotNullFromProvides(ApiErrorFunctionsProvider.provideApi2ErrorFunctions(errorController));
    }

    @Override
    public ApiErrorHandler get() {
        // Passing the Provider wrapped in a Lazy, instead of calling get() here, defers building
        // the ApplicationController until the handler first needs it.
        return provideApi2ErrorFunctions(component, DoubleCheck.lazy(errorControllerProvider));
    }
}
