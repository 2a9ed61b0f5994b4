/*
 * Provides the register-card API error handler by giving ErrorFunctionsModule a lazy handle on the
 * application controller rather than the controller itself.
 */
package app.registercard;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class RegisterCardApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public RegisterCardApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A fresh DoubleCheck wrapper on each get() means each handler resolves the controller at most
    // once, on its first use, and not when the handler is constructed.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static RegisterCardApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new RegisterCardApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // Rejects a null handler with NullPointerException, so consumers can rely on receiving a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
