/*
 * Creates an ApiErrorHandler through ReferenceModule.provideApi2ErrorFunctions. The
 * ApplicationController is passed in as a Lazy instead of a resolved instance.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReferenceApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ReferenceModule referenceCommonModule;

  public final Provider<ApplicationController> applicationControllerProvider;

  public ReferenceApi2ErrorFunctionsFactory(ReferenceModule referenceCommonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    this.referenceCommonModule = referenceCommonModule;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() wraps the controller provider in a fresh DoubleCheck.lazy. The controller is
    // fetched only on the handler's first get() call and is cached within that wrapper afterwards.
    return provideApi2ErrorFunctions(referenceCommonModule, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static ReferenceApi2ErrorFunctionsFactory create(ReferenceModule referenceCommonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ReferenceApi2ErrorFunctionsFactory(referenceCommonModule, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ReferenceModule instance,
      Lazy<ApplicationController> applicationController) {
    // A null handler from the module causes a NullPointerException here rather than an injected
    // null field.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
