/*
 * Hands out the ContextSupplier that ErrorFunctionsModule provides, calling the module anew on
 * every get().
 */
package app.di.delivery;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public DeliveryContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static DeliveryContextSupplierFactory create(ErrorFunctionsModule module) {
    return new DeliveryContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // Rejects a null from the module with NullPointerException before it can be injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
