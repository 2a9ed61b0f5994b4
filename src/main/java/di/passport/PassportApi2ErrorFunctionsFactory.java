/*
 * Supplies an ApiErrorHandler by calling provideApi2ErrorFunctions on a
 * PassportErrorFunctionsModule, passing the ApplicationController as a Lazy rather than a resolved
 * value. get() builds that Lazy from the stored provider and routes through the static helper,
 * which rejects a null result.
 */
package di.passport;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final PassportErrorFunctionsModule module;

  public final Provider<ApplicationController> controller;

  public PassportApi2ErrorFunctionsFactory(PassportErrorFunctionsModule module,
      Provider<ApplicationController> controller) {
    this.module = module;
    this.controller = controller;
  }

  public static PassportApi2ErrorFunctionsFactory create(PassportErrorFunctionsModule module,
      Provider<ApplicationController> controller) {
    return new PassportApi2ErrorFunctionsFactory(module, controller);
  }

  /**
   * Throws if the module method returns null, so no null handler leaves this factory.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(PassportErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }

  /**
   * A fresh Lazy is made on each get(), so the controller is resolved at most once per returned
   * handler, not once per factory.
   */
  @Override
  public ApiErrorHandler get() {
    // The controller is handed over lazily and resolved on first use
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controller));
  }
}
