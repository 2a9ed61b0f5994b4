/*
 * Adapts PaymentModule.provideContextSupplier into a Provider<ContextSupplier>: each get() calls
 * the module again and rejects a null result with NullPointerException.
 * SelectPaymentMethodViewModelProviderFactoryProvider takes a provider of this type to build its
 * factory.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentMethodContextSupplierProvider implements Factory<ContextSupplier> {
  public final PaymentModule module;

  public SelectPaymentMethodContextSupplierProvider(PaymentModule module) {
    this.module = module;
  }

  public static SelectPaymentMethodContextSupplierProvider create(PaymentModule module) {
    return new SelectPaymentMethodContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(PaymentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
