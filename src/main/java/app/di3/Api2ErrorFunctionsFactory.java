/*
 * Builds an ApiErrorHandler from NetworkModule.provideApi2ErrorFunctions. The module gets a
 * ContextSupplier that is resolved right away and an ApplicationController wrapped in a Lazy. The
 * controller is therefore not resolved until the handler first asks the Lazy for it.
 */
package app.di3;

import app.device2.ContextSupplier;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final NetworkModule component;

  public final Provider<ContextSupplier> provider;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(NetworkModule component,
      Provider<ContextSupplier> provider, Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.provider = provider;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(NetworkModule component,
      Provider<ContextSupplier> provider, Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(component, provider, controllerProvider);
  }

  /**
   * A null handler from the module fails at once through checkNotNullFromProvides, not later where
   * the handler is injected.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(NetworkModule instance,
      ContextSupplier contextSupplier2,
      Lazy<ApplicationController> controllerProvider2) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(contextSupplier2, controllerProvider2));
  }

  @Override
  public ApiErrorHandler get() {
    // Each Lazy made by DoubleCheck.lazy keeps the controller after its first use, but every get()
    // makes a new Lazy, so separate handlers do not share that stored value.
    return provideApi2ErrorFunctions(component, provider.get(), DoubleCheck.lazy(controllerProvider));
  }
}
