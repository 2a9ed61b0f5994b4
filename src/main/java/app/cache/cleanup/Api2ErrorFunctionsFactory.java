/*
 * Dagger factory that yields the ApiErrorHandler built by ErrorFunctionsModule, handing the module
 * a lazily resolved ApplicationController rather than a ready instance.
 */
package app.cache.cleanup;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> userControllerProvider;

    public Api2ErrorFunctionsFactory(ErrorFunctionsModule module, Provider<ApplicationController> userControllerProvider) {
        this.module = module;
        this.userControllerProvider = userControllerProvider;
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy wraps the provider so the controller is fetched only on the first
        // Lazy.get() and that object is reused afterwards. Each call of this get() makes a new
        // Lazy.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(userControllerProvider));
    }

    public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module, Provider<ApplicationController> userControllerProvider) {
        return new Api2ErrorFunctionsFactory(module, userControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance, Lazy<ApplicationController> userController) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null handler never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(userController));
    }
}
