/*
 * Produces an ApiErrorHandler from this package's ErrorFunctionsModule. The module receives a Lazy
 * ApplicationController instead of a ready instance, so building the handler does not itself
 * require the controller.
 */
package lorvivik;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> errorControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> errorControllerProvider) {
    this.module = module;
    this.errorControllerProvider = errorControllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> errorControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, errorControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> errorController) {
    // Any null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(errorController));
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck is made per get, so handlers from two separate calls do not share a cached
    // controller lookup.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(errorControllerProvider));
  }
}
