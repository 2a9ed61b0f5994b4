/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on each get().
 * It has the same shape as AppContextSupplierFactory, so the two differ only in the module they
 * call.
 */
package app.di.route;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public RouteContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static RouteContextSupplierFactory create(ErrorFunctionsModule module) {
    return new RouteContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
