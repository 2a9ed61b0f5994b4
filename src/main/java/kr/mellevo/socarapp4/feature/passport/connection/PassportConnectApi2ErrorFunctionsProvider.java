/*
 * Produces the ApiErrorHandler for the passport-connect screen from PassportConnectProviderModule,
 * giving the module a deferred ApplicationController rather than a resolved one. get() wraps the
 * controller provider in a Lazy and passes it to the static provideApi2ErrorFunctions, which calls
 * the module and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportConnectApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final PassportConnectProviderModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public PassportConnectApi2ErrorFunctionsProvider(PassportConnectProviderModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is made on each get(), so the controller isn't resolved here; it is fetched on
    // the first get() on that Lazy and reused after.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static PassportConnectApi2ErrorFunctionsProvider create(
      PassportConnectProviderModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new PassportConnectApi2ErrorFunctionsProvider(module, applicationControllerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(PassportConnectProviderModule instance,
      Lazy<ApplicationController> applicationController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
