/*
 * Builds the ApiErrorHandler through ErrorFunctionsModule.provideApi2ErrorFunctions, passing the
 * ApplicationController as a Dagger Lazy rather than as a resolved instance.
 */
package app.di.license;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final Provider<ApplicationController> controllerProvider;
    public final ErrorFunctionsModule module;

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy wraps the provider, so the controller is requested only when the
        // handler first calls get() on the Lazy, and that Lazy reuses the result afterwards. Each
        // call of this method builds a fresh Lazy.
        return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(this.controllerProvider));
    }

    public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule errorFunctionsModule, Provider<ApplicationController> provider) {
        return new Api2ErrorFunctionsFactory(errorFunctionsModule, provider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule errorFunctionsModule, Lazy<ApplicationController> controller) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null handler is never returned.
        return Preconditions.checkNotNullFromProvides(errorFunctionsModule.provideApi2ErrorFunctions(controller));
    }

    public Api2ErrorFunctionsFactory(ErrorFunctionsModule errorFunctionsModule, Provider<ApplicationController> provider) {
        this.module = errorFunctionsModule;
        this.controllerProvider = provider;
    }
}
