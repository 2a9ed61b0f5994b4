/*
 * Supplies a ContextSupplier by calling ApiErrorModule.provideContextSupplier on each get().
 * Nothing is cached here, and a null from the module fails in checkNotNullFromProvides with a
 * NullPointerException.
 */
package kr.mellevo.socarapp4.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorModule module;

  public ContextSupplierFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(ApiErrorModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
