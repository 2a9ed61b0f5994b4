/*
 * Supplies a PassportDisconnectViewModel through
 * ActivityModule.providePassportDisconnectViewModel; get() and the static method follow the same
 * path.
 */
package passport.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel;

public final class PassportDisconnectViewModelProvider implements Factory<PassportDisconnectViewModel> {
  public final ActivityModule module;

  public PassportDisconnectViewModelProvider(ActivityModule module) {
    this.module = module;
  }

  public static PassportDisconnectViewModelProvider create(ActivityModule module) {
    return new PassportDisconnectViewModelProvider(module);
  }

  /**
   * Nothing is cached, so each call reaches the module again, and a null result raises a
   * NullPointerException.
   */
  public static PassportDisconnectViewModel providePassportDisconnectViewModel(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePassportDisconnectViewModel());
  }

  @Override
  public PassportDisconnectViewModel get() {
    return providePassportDisconnectViewModel(module);
  }
}
