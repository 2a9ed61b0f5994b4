/*
 * Supplies an ApiErrorHandler by delegating to ErrorFunctionsModule, passing the application
 * controller as a Lazy rather than a resolved instance. get builds a new DoubleCheck wrapper on
 * each call. The controller is therefore fetched from its provider only when the handler first
 * calls get on that Lazy, and is reused by that same handler afterwards.
 */
package app.di2;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctions_Factory implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctions_Factory(ErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }

    public static Api2ErrorFunctions_Factory create(ErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctions_Factory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(
            ErrorFunctionsModule instance,
            Lazy<ApplicationController> controller) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }
}
