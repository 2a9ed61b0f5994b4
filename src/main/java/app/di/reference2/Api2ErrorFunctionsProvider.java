/*
 * Provides the ApiErrorHandler built by ErrorFunctionsModule, and gives the module a Lazy
 * ApplicationController instead of a ready one. The controller is therefore not created when the
 * handler is built, only when that Lazy is first read.
 */
package app.di.reference2;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctionsProvider(ErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsProvider(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance, Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy makes the provider's get() run at most once per Lazy and reuses the
        // result. A new Lazy is made on each get() here, so two handlers do not share that cache.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
