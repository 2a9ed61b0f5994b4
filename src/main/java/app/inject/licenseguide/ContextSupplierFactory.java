/*
 * Supplies a ContextSupplier to Dagger by calling ErrorFunctionsModule.provideContextSupplier on
 * each get call; the factory has no other dependencies.
 */
package app.inject.licenseguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
