/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on the stored
 * module each time get runs, keeping no cached result of its own.
 */
package app.accountflow;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
