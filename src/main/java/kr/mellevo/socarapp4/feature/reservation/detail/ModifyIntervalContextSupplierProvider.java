/*
 * Supplies a ContextSupplier by asking the ErrorFunctionsProvider module on each get call, and the
 * module takes no inputs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ModifyIntervalContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsProvider module;

  public ModifyIntervalContextSupplierProvider(ErrorFunctionsProvider module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ModifyIntervalContextSupplierProvider create(ErrorFunctionsProvider module) {
    return new ModifyIntervalContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsProvider instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // supplier.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
