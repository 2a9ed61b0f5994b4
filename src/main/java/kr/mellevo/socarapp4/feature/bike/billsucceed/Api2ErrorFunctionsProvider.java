/*
 * Supplies an ApiErrorHandler built by ErrorFunctionsModule. The module receives the
 * ApplicationController provider wrapped as a Lazy, so the controller is resolved only when the
 * handler first asks for it. get() builds a new handler on each call and stores no result between
 * calls.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;
    public final Provider<ApplicationController> controllerLazy;

    public Api2ErrorFunctionsProvider(
            ErrorFunctionsModule module,
            Provider<ApplicationController> controllerLazy
    ) {

        this.module = module;
        this.controllerLazy = controllerLazy;
    }

    public static Api2ErrorFunctionsProvider create(
            ErrorFunctionsModule module,
            Provider<ApplicationController> controllerLazy
    ) {

        return new Api2ErrorFunctionsProvider(module, controllerLazy);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(
            ErrorFunctionsModule module, Lazy<ApplicationController> controllerLazy
    ) {

        // A null from the module makes checkNotNullFromProvides throw NullPointerException instead
        // of passing null on to an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerLazy));
    }

    @Override
    public ApiErrorHandler get() {

        // DoubleCheck.lazy makes controllerLazy.get() run at most once for this handler, on first
        // use; later calls return the same controller.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerLazy));
    }
}
