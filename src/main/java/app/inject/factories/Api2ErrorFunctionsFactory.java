/*
 * Supplies an ApiErrorHandler by calling the module's provider method with the application
 * controller wrapped as a DoubleCheck lazy handle. get builds a fresh handle on each call, so the
 * controller is fetched only when that handler first asks for it, and at most once per handler.
 */
package app.inject.factories;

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

    public Api2ErrorFunctionsFactory(ErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
      return
          new Api2ErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance, Lazy<ApplicationController> controller) {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
