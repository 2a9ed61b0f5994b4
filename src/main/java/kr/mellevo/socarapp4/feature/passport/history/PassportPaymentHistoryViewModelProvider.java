/*
 * Gives Dagger the PassportPaymentHistoryViewModel from
 * PassportHistoryModule.providePassportPaymentHistoryViewModel. The module runs on every get(),
 * and a null result causes NullPointerException.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentHistoryViewModelProvider implements Factory<PassportPaymentHistoryViewModel> {
  public final PassportHistoryModule module;

  public PassportPaymentHistoryViewModelProvider(PassportHistoryModule module) {
    this.module = module;
  }

  public static PassportPaymentHistoryViewModelProvider create(PassportHistoryModule module) {
    return new PassportPaymentHistoryViewModelProvider(module);
  }

  public static PassportPaymentHistoryViewModel providePassportPaymentHistoryViewModel(
      PassportHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportPaymentHistoryViewModel());
  }

  @Override
  public PassportPaymentHistoryViewModel get() {
    // Nothing is cached here. Repeated calls yield the same view model only if the module method
    // returns the same one.
    return providePassportPaymentHistoryViewModel(module);
  }
}
