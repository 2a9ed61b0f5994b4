/*
 * Supplies the API error handler for injection: get wraps the ApplicationController provider in a
 * Lazy and asks ErrorFunctionsModule for the handler.
 */
package app.favorites.detail;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> callbackProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> callbackProvider) {
    return new Api2ErrorFunctionsFactory(module, callbackProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> callback) {
    // checkNotNullFromProvides throws if the module method returns null, so a null handler never
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(callback));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy defers the controller lookup until get is first called on the Lazy, then
    // reuses that result; each call here builds a new Lazy and calls the module again.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(callbackProvider));
  }
}
