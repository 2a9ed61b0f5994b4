/*
 * Dagger factory for ContextSupplier that needs no inputs of its own and asks
 * ViewModelErrorFunctionsModule for one on every get().
 */
package app.delivery.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ViewModelErrorFunctionsModule module;

  public ContextSupplierProvider(ViewModelErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierProvider create(ViewModelErrorFunctionsModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ViewModelErrorFunctionsModule instance) {
    // A null from the module surfaces here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
