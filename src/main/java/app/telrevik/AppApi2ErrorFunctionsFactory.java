/*
 * Produces the ApiErrorHandler bound through ErrorFunctionsModule. The module receives the
 * ApplicationController wrapped in a dagger Lazy rather than the controller itself, so building
 * the handler does not build the controller.
 */
package app.telrevik;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class AppApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> errorController;

  public AppApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> errorController) {
    this.module = module;
    this.errorController = errorController;
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() wraps the provider in a new Lazy. That Lazy fetches the controller on its first
    // get() and then returns that same instance to this handler only.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(errorController));
  }

  public static AppApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> errorController) {
    return new AppApi2ErrorFunctionsFactory(module, errorController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> errorController) {
    // A null from the module throws NullPointerException here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(errorController));
  }
}
