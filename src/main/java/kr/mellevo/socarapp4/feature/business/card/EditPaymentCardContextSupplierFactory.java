/*
 * Exposes BusinessCardModule.provideContextSupplier as a Dagger Factory. The module is called
 * again on every get(), and this class adds no caching of its own.
 */
package kr.mellevo.socarapp4.feature.business.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class EditPaymentCardContextSupplierFactory implements Factory<ContextSupplier> {
  public final BusinessCardModule module;

  public EditPaymentCardContextSupplierFactory(BusinessCardModule module) {
    this.module = module;
  }

  public static EditPaymentCardContextSupplierFactory create(BusinessCardModule module) {
    return new EditPaymentCardContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(BusinessCardModule module) {
    // A null result from the module becomes a NullPointerException here instead of being passed on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
