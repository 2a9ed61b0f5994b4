/*
 * Supplies the API error handler by handing the module a lazily resolved application controller,
 * so the controller is only looked up when the handler first asks for it. get() forwards to the
 * static provide method, which throws rather than pass on a null from the module.
 */
package app.velnetia;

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
                                                            Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // Each call wraps the provider in a new DoubleCheck, so the controller is fetched at most
        // once for each returned handler.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
