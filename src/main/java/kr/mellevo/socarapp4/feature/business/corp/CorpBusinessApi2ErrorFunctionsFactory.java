/*
 * Supplies an ApiErrorHandler through CorpErrorModule.provideApi2ErrorFunctions. The
 * ApplicationController is wrapped in a Lazy, so it is not obtained until the handler asks for it.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CorpBusinessApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final CorpErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public CorpBusinessApi2ErrorFunctionsFactory(CorpErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static CorpBusinessApi2ErrorFunctionsFactory create(CorpErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new CorpBusinessApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(CorpErrorModule module,
      Lazy<ApplicationController> controller) {
    // A null handler from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // Each call makes a new DoubleCheck Lazy, so each handler caches its own controller. That
    // controller is fetched at most once, on the first Lazy.get().
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
