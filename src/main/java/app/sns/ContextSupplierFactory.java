/*
 * Dagger factory that asks ErrorFunctionsModule for a ContextSupplier on every get(); it needs no
 * other dependencies and caches nothing.
 */
package app.sns;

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
    // Fails with an exception at injection time if the module returns null, rather than passing
    // null along.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
