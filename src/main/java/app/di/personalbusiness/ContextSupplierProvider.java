/*
 * Supplies a ContextSupplier from ApiErrorFunctionsModule.provideContextSupplier and fails with a
 * NullPointerException if the module returns null.
 */
package app.di.personalbusiness;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public ContextSupplierProvider(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(ApiErrorFunctionsModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // Nothing is cached here: every get() calls the module method again, so whether instances are
    // shared is up to that method.
    return provideContextSupplier(module);
  }
}
