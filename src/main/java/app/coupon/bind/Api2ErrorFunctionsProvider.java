/*
 * Dagger factory that produces an ApiErrorHandler from ErrorFunctionsModule. get wraps the
 * ApplicationController provider in DoubleCheck.lazy, so the controller is looked up only when the
 * handler first asks for it and is then reused. It passes that Lazy to the static provide method.
 */
package app.coupon.bind;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final Provider<ApplicationController> errorControllerProvider;
    public final ErrorFunctionsModule module;

    public Api2ErrorFunctionsProvider(ErrorFunctionsModule module, Provider<ApplicationController> errorControllerProvider) {
        this.module = module;
        this.errorControllerProvider = errorControllerProvider;
    }

    public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module, Provider<ApplicationController> errorControllerProvider) {
        return new Api2ErrorFunctionsProvider(module, errorControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module, Lazy<ApplicationController> errorController) {
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null handler.
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(errorController));
    }

    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(this.errorControllerProvider));
    }
}
