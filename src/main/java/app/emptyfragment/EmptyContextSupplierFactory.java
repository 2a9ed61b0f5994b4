/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on every get,
 * with no caching of its own.
 */
package app.emptyfragment;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public EmptyContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static EmptyContextSupplierFactory create(ErrorFunctionsModule module) {
    return new EmptyContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null from the module becomes a NullPointerException here instead of being handed on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
