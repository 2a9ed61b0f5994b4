/*
 * Supplies PassportConnectViewModel instances by asking PassportConnectHost on each get(); whether
 * that yields a new or a shared object is up to the host, and the static method allows the same
 * call without a factory instance.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportConnectViewModelFactory implements Factory<PassportConnectViewModel> {
  public final PassportConnectHost component;

  public PassportConnectViewModelFactory(PassportConnectHost component) {
    this.component = component;
  }

  @Override
  public PassportConnectViewModel get() {
    return providePassportConnectViewModel(component);
  }

  public static PassportConnectViewModelFactory create(PassportConnectHost component) {
    return new PassportConnectViewModelFactory(component);
  }

  /**
   * Throws NullPointerException if the host returns null.
   */
  public static PassportConnectViewModel providePassportConnectViewModel(PassportConnectHost instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportConnectViewModel());
  }
}
