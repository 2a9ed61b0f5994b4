/*
 * Produces an ApiErrorHandler by calling the module's provideApi2ErrorFunctions. The
 * ApplicationController dependency is wrapped in a Lazy, so it is not fetched when the handler is
 * built.
 */
package app.selvolix.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy makes a new Lazy on each get(). That Lazy calls controllerProvider at most
    // once, on its first own get().
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
