/*
 * Supplies an ApiErrorHandler built by HistoryErrorModule. The module is handed a lazily resolved
 * ApplicationController, so the controller is requested from its provider only when the Lazy's
 * get() is first called, not when the handler is created.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final HistoryErrorModule module;

  public final Provider<ApplicationController> networkControllerProvider;

  public Api2ErrorFunctionsProvider(HistoryErrorModule module,
      Provider<ApplicationController> networkControllerProvider) {
    this.module = module;
    this.networkControllerProvider = networkControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy wraps the provider so that repeated Lazy.get() calls return the same cached
    // controller. The wrapping is redone on every get() of this factory.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(networkControllerProvider));
  }

  public static Api2ErrorFunctionsProvider create(HistoryErrorModule module,
      Provider<ApplicationController> networkControllerProvider) {
    return new Api2ErrorFunctionsProvider(module, networkControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(HistoryErrorModule instance,
      Lazy<ApplicationController> networkControllerProvider) {
    // A null returned by the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(networkControllerProvider));
  }
}
