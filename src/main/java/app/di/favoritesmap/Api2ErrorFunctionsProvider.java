/*
 * Factory that yields the ApiErrorHandler from ErrorFunctionsModule. It hands the module a Lazy
 * ApplicationController rather than a resolved one, so the controller is looked up only when
 * something first calls get on that Lazy.
 */
package app.di.favoritesmap;

import auth.error.ApiErrorHandler;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final ErrorFunctionsModule module;

    public final Provider<ApplicationController> apiControllerProvider;

    public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
            Provider<ApplicationController> apiControllerProvider) {
        this.module = module;
        this.apiControllerProvider = apiControllerProvider;
    }

    public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
            Provider<ApplicationController> apiControllerProvider) {
        return new Api2ErrorFunctionsProvider(module, apiControllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
            Lazy<ApplicationController> apiController) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // injection sites never receive a null handler.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiController));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy memoizes the first controller fetched through the Lazy. Each call of
        // this get still wraps the provider in a new Lazy, so separate handlers do not share that
        // memo.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiControllerProvider));
    }
}
