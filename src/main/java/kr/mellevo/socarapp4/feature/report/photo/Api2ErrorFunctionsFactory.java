/*
 * Supplies an ApiErrorHandler from ReportCarPhotoServiceModule. The module receives a Lazy wrapper
 * around the ApplicationController provider rather than a resolved controller.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ReportCarPhotoServiceModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(ReportCarPhotoServiceModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  // DoubleCheck.lazy delays controllerProvider.get until the first Lazy.get and caches that one
  // controller. A new Lazy is made per get here, so two handlers from two gets each resolve and
  // cache their own controller.
  @Override
  public ApiErrorHandler get() {
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ReportCarPhotoServiceModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  // Only the handler itself is checked for null; the controller may still be unresolved when this
  // returns.
  public static ApiErrorHandler provideApi2ErrorFunctions(ReportCarPhotoServiceModule instance,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
