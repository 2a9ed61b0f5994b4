/*
 * Builds a SelectPaymentMethodViewModel by calling SelectPaymentMethodModule on every get(), so
 * each request yields whatever instance the module returns, with no caching here. A null from the
 * module makes checkNotNullFromProvides throw NullPointerException rather than injecting null.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentMethodViewModelProvider implements Factory<SelectPaymentMethodViewModel> {
  public final SelectPaymentMethodModule module;

  public SelectPaymentMethodViewModelProvider(SelectPaymentMethodModule module) {
    this.module = module;
  }

  public static SelectPaymentMethodViewModelProvider create(SelectPaymentMethodModule module) {
    return new SelectPaymentMethodViewModelProvider(module);
  }

  public static SelectPaymentMethodViewModel provideSelectPaymentMethodViewModel(
      SelectPaymentMethodModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectPaymentMethodViewModel());
  }

  @Override
  public SelectPaymentMethodViewModel get() {
    return provideSelectPaymentMethodViewModel(module);
  }
}
