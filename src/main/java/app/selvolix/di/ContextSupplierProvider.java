/*
 * Hands out the module's ContextSupplier. Every get() calls provideContextSupplier again and
 * rejects a null result.
 */
package app.selvolix.di;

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
    // The module method runs on every call. Whether the same ContextSupplier comes back depends on
    // the module.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
