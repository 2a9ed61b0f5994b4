/*
 * Supplies ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on every get(),
 * with no caching in this class.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule errorFunctionsModule;

  public ContextSupplierFactory(ErrorFunctionsModule errorFunctionsModule) {
    this.errorFunctionsModule = errorFunctionsModule;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(errorFunctionsModule);
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule errorFunctionsModule) {
    return new ContextSupplierFactory(errorFunctionsModule);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null return from the module is rejected here with a NullPointerException instead of
    // reaching the objects it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
