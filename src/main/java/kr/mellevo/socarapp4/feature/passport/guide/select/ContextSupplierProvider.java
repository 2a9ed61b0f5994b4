/*
 * Hands Dagger the ContextSupplier built by SelectSubscriptionErrorModule.provideContextSupplier,
 * calling the module again on every get().
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final SelectSubscriptionErrorModule module;

  public ContextSupplierProvider(SelectSubscriptionErrorModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(SelectSubscriptionErrorModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(SelectSubscriptionErrorModule instance) {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
