/*
 * Supplies ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on each get().
 * This class keeps no instance between calls.
 */
package app.signup.bridge;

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
    return provideContextSupplier(this.module);
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }
}
