/*
 * Exposes the ContextSupplier from ApiErrorFunctionsModule.provideContextSupplier to Dagger. It
 * calls the module again on every get() and keeps no cached instance of its own.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public PassportPaymentContextSupplierFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportPaymentContextSupplierFactory create(ApiErrorFunctionsModule module) {
    return new PassportPaymentContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule module) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null ContextSupplier.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
