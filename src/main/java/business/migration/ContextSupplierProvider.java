/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule on every get(), with no caching in
 * this class, and turns a null return from the module into a NullPointerException.
 */
package business.migration;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierProvider create(ErrorFunctionsModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
