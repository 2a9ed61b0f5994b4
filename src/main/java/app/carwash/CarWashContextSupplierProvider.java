/*
 * Dagger factory that asks AuthFunctionsProvider for a ContextSupplier on every get call, with no
 * caching of its own.
 */
package app.carwash;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWashContextSupplierProvider implements Factory<ContextSupplier> {
  public final AuthFunctionsProvider module;

  public CarWashContextSupplierProvider(AuthFunctionsProvider module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static CarWashContextSupplierProvider create(AuthFunctionsProvider module) {
    return new CarWashContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(AuthFunctionsProvider instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
