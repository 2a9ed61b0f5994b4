/*
 * Exposes the PassportPaymentViewModel built by
 * PassportPaymentModule.providePassportPaymentViewModel to Dagger. It calls the module on each
 * get(), with no caching here.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentViewModelFactory implements Factory<PassportPaymentViewModel> {
  public final PassportPaymentModule module;

  public PassportPaymentViewModelFactory(PassportPaymentModule module) {
    this.module = module;
  }

  public static PassportPaymentViewModelFactory create(PassportPaymentModule module) {
    return new PassportPaymentViewModelFactory(module);
  }

  public static PassportPaymentViewModel providePassportPaymentViewModel(PassportPaymentModule module) {
    // A null view model from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePassportPaymentViewModel());
  }

  @Override
  public PassportPaymentViewModel get() {
    return providePassportPaymentViewModel(module);
  }
}
