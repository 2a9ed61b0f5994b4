/*
 * Dagger factory that hands out a ContextSupplier by calling provideContextSupplier on the
 * ErrorFunctionsModule it was built with. Each get() asks the module again, since nothing is
 * cached here.
 */
package account.welcome;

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
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
