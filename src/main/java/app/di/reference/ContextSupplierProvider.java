/*
 * Supplies a ContextSupplier from this package's ErrorFunctionsModule, a different class from the
 * one in the feedback nudge package despite the shared name. A null from the module throws a
 * NullPointerException.
 */
package app.di.reference;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ContextSupplier from ErrorFunctionsModule, with a new module call on every
 * get().
 */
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

  /**
   * Static form usable without building the factory.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
