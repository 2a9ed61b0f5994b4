/*
 * Supplies an ApiErrorHandler from ErrorFunctionsModule.provideApi2ErrorFunctions, handing the
 * module a Lazy wrapper around the ApplicationController provider instead of a resolved
 * controller. get() wraps the provider and goes through the static helper, which refuses a null
 * result.
 */
package di.reference;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReferenceApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controller;

  public ReferenceApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> controller) {
    this.module = module;
    this.controller = controller;
  }

  public static ReferenceApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controller) {
    return new ReferenceApi2ErrorFunctionsFactory(module, controller);
  }

  /**
   * A null return from the module raises an exception here instead of reaching the caller.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }

  /**
   * Each get() creates a new Lazy, so caching of the controller applies per returned handler
   * rather than across calls.
   */
  @Override
  public ApiErrorHandler get() {
    // The controller is handed over lazily and resolved on first use
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controller));
  }
}
