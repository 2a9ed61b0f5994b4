/*
 * Supplies an ApiErrorHandler by calling BusinessCardModule.provideApi2ErrorFunctions. The
 * ApplicationController is passed in wrapped as a Lazy, so it is only obtained when the handler
 * first asks for it.
 */
package kr.mellevo.socarapp4.feature.business.card;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class EditPaymentCardApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final BusinessCardModule module;

  public final Provider<ApplicationController> controllerProvider;

  public EditPaymentCardApi2ErrorFunctionsFactory(BusinessCardModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static EditPaymentCardApi2ErrorFunctionsFactory create(BusinessCardModule module,
      Provider<ApplicationController> controllerProvider) {
    return new EditPaymentCardApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(BusinessCardModule module,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy builds a new Lazy on every get(), so each handler gets its own cache. The
    // controller provider is called at most once per handler, on that handler's first Lazy.get().
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
