/*
 * Dagger factory for ApiErrorHandler. get() wraps the controller provider in a lazy handle and
 * passes it, with the module, to the static provide method. That method delegates to the module
 * and rejects a null result.
 */
package app.di.provider;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public ApiErrorFunctionsProvider(ErrorFunctionsModule module,
                                     Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ApiErrorFunctionsProvider create(ErrorFunctionsModule module,
                                                   Provider<ApplicationController> controllerProvider) {
        return new ApiErrorFunctionsProvider(module, controllerProvider);
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy defers controllerProvider.get() until the handler first asks for it,
        // then caches the value. A fresh Lazy is made on every get() call.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module, Lazy<ApplicationController> controller) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
    }
}
