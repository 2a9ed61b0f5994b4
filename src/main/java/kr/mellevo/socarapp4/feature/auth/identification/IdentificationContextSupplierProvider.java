/*
 * Dagger factory that returns IdentificationErrorModule.provideContextSupplier() on every get(),
 * without caching the result.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class IdentificationContextSupplierProvider implements Factory<ContextSupplier> {
  public final IdentificationErrorModule module;

  public IdentificationContextSupplierProvider(IdentificationErrorModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static IdentificationContextSupplierProvider create(IdentificationErrorModule module) {
    return new IdentificationContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(IdentificationErrorModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
