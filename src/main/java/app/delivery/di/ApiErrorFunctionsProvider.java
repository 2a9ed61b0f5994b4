/*
 * Dagger factory that builds an ApiErrorHandler from ViewModelErrorFunctionsModule. It hands the
 * module a lazy wrapper around the ApplicationController provider rather than an already resolved
 * controller.
 */
package app.delivery.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ApiErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ViewModelErrorFunctionsModule module;

  public final Provider<ApplicationController> apiErrorFunctionsDependencyProvider;

  public ApiErrorFunctionsProvider(
      ViewModelErrorFunctionsModule module,
      Provider<ApplicationController> apiErrorFunctionsDependencyProvider) {
    this.module = module;
    this.apiErrorFunctionsDependencyProvider = apiErrorFunctionsDependencyProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy delays the controller lookup until the handler first asks for it, then
    // returns that same instance on every later request.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiErrorFunctionsDependencyProvider));
  }

  public static ApiErrorFunctionsProvider create(
      ViewModelErrorFunctionsModule module,
      Provider<ApplicationController> apiErrorFunctionsDependencyProvider) {
    return new ApiErrorFunctionsProvider(module, apiErrorFunctionsDependencyProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ViewModelErrorFunctionsModule instance, Lazy<ApplicationController> apiErrorFunctionsDependency) {
    // Throws NullPointerException if the module method returns null, so a null handler never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiErrorFunctionsDependency));
  }
}
