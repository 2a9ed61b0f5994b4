/*
 * Supplies an ApiErrorHandler by delegating to ErrorModule.provideApi2ErrorFunctions, which
 * receives the ApplicationController only as a Lazy, so the controller is not fetched while the
 * handler is being built. get() wraps the held provider and passes it to the static method, which
 * callers can also use directly with their own module and Lazy.
 */
package app.di.hold;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorModule module;

  public final Provider<ApplicationController> viewModelProvider;

  public Api2ErrorFunctionsProvider(ErrorModule module,
      Provider<ApplicationController> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static Api2ErrorFunctionsProvider create(ErrorModule module,
      Provider<ApplicationController> viewModelProvider) {
    return new Api2ErrorFunctionsProvider(module, viewModelProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorModule instance,
      Lazy<ApplicationController> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(viewModelProvider));
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps the provider in a new DoubleCheck, so one handler resolves the
    // ApplicationController at most once, on its first read, while separately created handlers
    // each resolve their own.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(viewModelProvider));
  }
}
