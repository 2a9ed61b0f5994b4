/*
 * Hands out the ContextSupplier from ErrorFunctionsModule and calls the module afresh on every
 * get(), with no caching of its own.
 */
package app.injection.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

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
    // A null from the module makes checkNotNullFromProvides throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
