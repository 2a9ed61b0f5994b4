/*
 * Produces a SuspendViewModel by calling providePassportSuspendViewModel on a
 * PassportSuspendViewModelProvider. get() forwards to the static helper on every call, so no
 * instance is cached here.
 */
package di.passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel;

public final class PassportSuspendViewModelFactory implements Factory<SuspendViewModel> {
  public final PassportSuspendViewModelProvider module;

  public PassportSuspendViewModelFactory(PassportSuspendViewModelProvider module) {
    this.module = module;
  }

  @Override
  public SuspendViewModel get() {
    return providePassportSuspendViewModel(module);
  }

  public static PassportSuspendViewModelFactory create(PassportSuspendViewModelProvider module) {
    return new PassportSuspendViewModelFactory(module);
  }

  /**
   * Throws rather than return null if the provider method yields null.
   */
  public static SuspendViewModel providePassportSuspendViewModel(
      PassportSuspendViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportSuspendViewModel());
  }
}
