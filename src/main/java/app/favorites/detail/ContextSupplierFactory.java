/*
 * Supplies the ContextSupplier binding by calling ErrorFunctionsModule on every get; the static
 * method lets other code do the same without a factory instance.
 */
package app.favorites.detail;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // Throws instead of returning if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
