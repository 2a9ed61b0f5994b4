/*
 * Factory that returns the ContextSupplier built by ErrorFunctionsModule and needs no input
 * besides the module.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(ErrorFunctionsModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    // A null from the module becomes a NullPointerException. Nothing is cached here, so every
    // get() calls the module again.
    return checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
