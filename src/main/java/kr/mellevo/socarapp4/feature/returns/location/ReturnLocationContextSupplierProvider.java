/*
 * Exposes ReturnErrorModule.provideContextSupplier as a Dagger Factory of ContextSupplier, with a
 * null check on what the module returns.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ReturnLocationContextSupplierProvider implements Factory<ContextSupplier> {
  public final ReturnErrorModule module;

  public ReturnLocationContextSupplierProvider(ReturnErrorModule module) {
    this.module = module;
  }

  public static ReturnLocationContextSupplierProvider create(ReturnErrorModule module) {
    return new ReturnLocationContextSupplierProvider(module);
  }

  /**
   * Throws NullPointerException if the module returns null; usable without a factory instance.
   */
  public static ContextSupplier provideContextSupplier(ReturnErrorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // Asks the module again on each get(); nothing is stored.
    return provideContextSupplier(module);
  }
}
