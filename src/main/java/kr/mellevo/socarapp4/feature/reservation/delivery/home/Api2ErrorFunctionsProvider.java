/*
 * Supplies the ApiErrorHandler binding by delegating to the provideApi2ErrorFunctions method of
 * the ErrorFunctionsProvider module. The ApplicationController is passed in as a Lazy, so get()
 * does not construct it when the handler is built. Each get() call produces a new Lazy wrapper and
 * calls the module method again.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsProvider module;

    public final Provider<ApplicationController> controller;

    public Api2ErrorFunctionsProvider(ErrorFunctionsProvider module,
        Provider<ApplicationController> controller) {
        this.module = module;
        this.controller = controller;
    }

    public static Api2ErrorFunctionsProvider create(ErrorFunctionsProvider module,
        Provider<ApplicationController> controller) {
        return new Api2ErrorFunctionsProvider(module, controller);
    }

    /**
     * Static entry point that runs the module method directly. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null, so callers never receive a null handler.
     */
    public static ApiErrorHandler provideApi2ErrorFunctions(
        ErrorFunctionsProvider instance, Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy wraps the controller provider so it runs at most once, on the first
        // Lazy.get(), and then reuses that cached value.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controller));
    }
}
