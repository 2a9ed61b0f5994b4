/*
 * Supplies a ContextSupplier by passing each get() on to the module's provideContextSupplier, with
 * no caching in between, so every request reaches the module again.
 */
package di.passport;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportContextSupplierFactory implements Factory<ContextSupplier> {
  public final PassportErrorFunctionsModule module;

  public PassportContextSupplierFactory(PassportErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportContextSupplierFactory create(PassportErrorFunctionsModule module) {
    return new PassportContextSupplierFactory(module);
  }

  /**
   * Fails with an exception when the module returns null instead of passing null on.
   */
  public static ContextSupplier provideContextSupplier(PassportErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
