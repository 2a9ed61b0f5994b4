/*
 * Returns the ContextSupplier from ErrorFunctionsModule.provideContextSupplier by way of get() or
 * the static method.
 */
package passport.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(ErrorFunctionsModule module) {
    return new ContextSupplierProvider(module);
  }

  /**
   * Every call reaches the module, and a null result raises a NullPointerException.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
