/*
 * Supplies an ApiErrorHandler by handing AppModule.provideApi2ErrorFunctions a lazily resolved
 * ApplicationController. get() wraps errorControllerProvider in a new DoubleCheck.lazy on every
 * call, so each handler holds its own Lazy. That Lazy resolves the controller at most once, on
 * first use rather than when the handler is built.
 */
package app.briverex.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class BriveRexApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {

    public final AppModule component;
    public final Provider<ApplicationController> errorControllerProvider;

    public BriveRexApi2ErrorFunctionsProvider(AppModule AppModule, Provider<ApplicationController> errorControllerProvider) {
        this.component = AppModule;
        this.errorControllerProvider = errorControllerProvider;
    }

    public static BriveRexApi2ErrorFunctionsProvider create(AppModule AppModule, Provider<ApplicationController> errorControllerProvider) {
        return new BriveRexApi2ErrorFunctionsProvider(AppModule, errorControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(AppModule AppModule, Lazy<ApplicationController> errorController) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing handler fails here and not later inside error handling.
        return Preconditions.checkNotNullFromProvides(AppModule.provideApi2ErrorFunctions(errorController));
    }

    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(component, DoubleCheck.lazy(errorControllerProvider));
    }
}
