package app.cache.cleanup;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import inject.Provider;

import daggerinternal.DoubleCheck;
import daggerinternal.Factory;
import daggerinternal.Preconditions;

/**
 * Provider for the API error handler, which receives the application controller lazily.
 */
public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final OptionalIrrelevantSource module;

    public final Provider<ApplicationController> userControllerProvider;

    public Api2ErrorFunctionsFactory(OptionalIrrelevantSource module, Provider<ApplicationController> userControllerProvider) {
        this.module = module;
        this.userControllerProvider = userControllerProvider;
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy wraps the provider, so the controller is created only when it is first
        // used and then reused. A new wrapper is made on every get.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(userControllerProvider));
    }

    public static Api2ErrorFunctionsFactory create(OptionalIrrelevantSource module, Provider<ApplicationController> userControllerProvider) {
        return new Api2ErrorFunctionsFactory(module, userControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(OptionalIrrelevantSource instance, Lazy<ApplicationController> userController) {
        // A null handler from the module is rejected here.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(userController));
    }
}
