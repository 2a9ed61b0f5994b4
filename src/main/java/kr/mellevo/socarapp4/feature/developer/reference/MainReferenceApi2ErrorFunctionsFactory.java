/*
 * Builds an ApiErrorHandler through ErrorFunctionsModule.provideApi2ErrorFunctions. The module
 * receives the ApplicationController as a Lazy rather than as an instance.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class MainReferenceApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  /**
   * The field name does not match its type: it holds an ErrorFunctionsModule, and only that
   * module's provide method is invoked.
   */
  public final ErrorFunctionsModule mainReferenceCommonModule;

  public final Provider<ApplicationController> applicationControllerProvider;

  public MainReferenceApi2ErrorFunctionsFactory(ErrorFunctionsModule mainReferenceCommonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    this.mainReferenceCommonModule = mainReferenceCommonModule;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck.lazy wrapper is made on every get(). The controller provider is consulted
    // only when the handler first calls get() on it, and the result is then cached within that
    // wrapper.
    return provideApi2ErrorFunctions(mainReferenceCommonModule, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static MainReferenceApi2ErrorFunctionsFactory create(
      ErrorFunctionsModule mainReferenceCommonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    return new MainReferenceApi2ErrorFunctionsFactory(mainReferenceCommonModule, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> applicationController) {
    // checkNotNullFromProvides makes a null handler from the module fail right here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
