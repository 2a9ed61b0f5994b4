/*
 * Supplies a ContextSupplier by calling FilterErrorModule.provideContextSupplier on every get();
 * the module method takes no inputs, and a null return is turned into a NullPointerException
 * instead of being passed on.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final FilterErrorModule module;

  public ContextSupplierProvider(FilterErrorModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(FilterErrorModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(FilterErrorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
