/*
 * Factory that obtains a SettingsViewModel from the SettingsViewModelProvider module and takes no
 * other input.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel;

public final class SettingsViewModelProvider2 implements Factory<SettingsViewModel> {
  public final SettingsViewModelProvider module;

  public SettingsViewModelProvider2(SettingsViewModelProvider module) {
    this.module = module;
  }

  public static SettingsViewModelProvider2 create(SettingsViewModelProvider module) {
    return new SettingsViewModelProvider2(module);
  }

  public static SettingsViewModel provideSettingsViewModel(SettingsViewModelProvider module) {
    // Returns the module's object as is and throws a NullPointerException on null. It does not run
    // SettingsViewModelInjector on the result.
    return checkNotNullFromProvides(module.provideSettingsViewModel());
  }

  @Override
  public SettingsViewModel get() {
    return provideSettingsViewModel(module);
  }
}
