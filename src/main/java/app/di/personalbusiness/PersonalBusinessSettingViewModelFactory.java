/*
 * Supplies a PersonalBusinessSettingViewModel from
 * SettingViewModelModule.providePersonalBusinessSettingViewModel and rejects a null result with a
 * NullPointerException.
 */
package app.di.personalbusiness;

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalBusinessSettingViewModelFactory implements Factory<PersonalBusinessSettingViewModel> {
  public final SettingViewModelModule module;

  public PersonalBusinessSettingViewModelFactory(SettingViewModelModule module) {
    this.module = module;
  }

  public static PersonalBusinessSettingViewModelFactory create(SettingViewModelModule module) {
    return new PersonalBusinessSettingViewModelFactory(module);
  }

  public static PersonalBusinessSettingViewModel providePersonalBusinessSettingViewModel(
      SettingViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalBusinessSettingViewModel());
  }

  @Override
  public PersonalBusinessSettingViewModel get() {
    // Each get() asks the module again and caches nothing here, so whether callers share one view
    // model depends on the module method.
    return providePersonalBusinessSettingViewModel(module);
  }
}
