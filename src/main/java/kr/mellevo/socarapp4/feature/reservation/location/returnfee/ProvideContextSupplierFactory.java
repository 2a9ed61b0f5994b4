/*
 * Supplies a ContextSupplier by calling ReturnFeeDependencyModule on each get(), with no caching
 * of its own.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ProvideContextSupplierFactory implements Factory<ContextSupplier> {
  public final ReturnFeeDependencyModule module;

  public ProvideContextSupplierFactory(ReturnFeeDependencyModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ProvideContextSupplierFactory create(ReturnFeeDependencyModule module) {
    return new ProvideContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ReturnFeeDependencyModule module) {
    // Fails with a NullPointerException if the module returns null, so a null never leaves this
    // path.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }
}
