/*
 * Supplies an ApiErrorHandler from ApiErrorModule's provideApi2ErrorFunctions. The
 * ApplicationController is passed as a Lazy, so the module receives a deferred handle rather than
 * a resolved controller.
 */
package marketing.agreement;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class MarketingApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ApiErrorModule component;

  public final Provider<ApplicationController> controllerProvider;

  public MarketingApi2ErrorFunctionsProvider(ApiErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy creates a fresh Lazy on each get(). The controller provider runs at most
    // once per Lazy, on its first get(), and never runs if the handler never asks for the
    // controller.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static MarketingApi2ErrorFunctionsProvider create(ApiErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    return new MarketingApi2ErrorFunctionsProvider(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorModule component,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(component.provideApi2ErrorFunctions(controller));
  }
}
