/*
 * Supplies a ResetPasswordViewModel by calling
 * ResetPasswordViewModelModule.provideResetPasswordViewModel on each get. Whether callers share
 * one instance depends only on the module and on any scoping applied around this factory.
 */
package app.accountflow;

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  public final ResetPasswordViewModelModule module;

  public ResetPasswordViewModelFactory(ResetPasswordViewModelModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordViewModel get() {
    return provideResetPasswordViewModel(module);
  }

  public static ResetPasswordViewModelFactory create(ResetPasswordViewModelModule module) {
    return new ResetPasswordViewModelFactory(module);
  }

  public static ResetPasswordViewModel provideResetPasswordViewModel(
      ResetPasswordViewModelModule instance) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordViewModel());
  }
}
