/*
 * Builds the ApiErrorHandler for the profile selection screen by calling
 * ErrorFunctionsModule.provideApi2ErrorFunctions. The ApplicationController is passed as a
 * dagger.Lazy, so it is resolved only when the handler first asks for it. A null result from the
 * module makes Preconditions.checkNotNullFromProvides throw a NullPointerException instead of
 * passing null on.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ProfileApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public ProfileApi2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static ProfileApi2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new ProfileApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module, dagger.Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is wrapped around the provider on each get call, so each handler caches its own
    // controller lookup and handlers do not share one.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
