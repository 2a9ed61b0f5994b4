/*
 * Supplies an ApiErrorHandler to Dagger by calling
 * SelectSubscriptionErrorModule.provideApi2ErrorFunctions with a Lazy ApplicationController. The
 * controller is fetched only when the handler first calls get() on that Lazy.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final SelectSubscriptionErrorModule module;

  public final Provider<ApplicationController> apiControllerProvider;

  public Api2ErrorFunctionsProvider(SelectSubscriptionErrorModule module,
      Provider<ApplicationController> apiControllerProvider) {
    this.module = module;
    this.apiControllerProvider = apiControllerProvider;
  }

  public static Api2ErrorFunctionsProvider create(SelectSubscriptionErrorModule module,
      Provider<ApplicationController> apiControllerProvider) {
    return new Api2ErrorFunctionsProvider(module, apiControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(SelectSubscriptionErrorModule instance,
      Lazy<ApplicationController> apiController) {
    // Throws NullPointerException when the module method returns null, so a null handler never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiController));
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck wrapper is made per call. Each returned handler therefore fetches the
    // controller at most once, on its own first Lazy.get(), and handlers from separate calls keep
    // separate cached references.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiControllerProvider));
  }
}
