/*
 * Supplies a CorpBusinessSettingViewModel by calling
 * CorpBusinessSettingModule.provideCorpBusinessSettingViewModel with no arguments. A null result
 * is rejected with NullPointerException.
 */
package app.business.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel;

public final class CorpBusinessSettingViewModel_Factory implements Factory<CorpBusinessSettingViewModel> {
  public final CorpBusinessSettingModule module;

  public CorpBusinessSettingViewModel_Factory(CorpBusinessSettingModule module) {
    this.module = module;
  }

  public static CorpBusinessSettingViewModel_Factory create(CorpBusinessSettingModule module) {
    return new CorpBusinessSettingViewModel_Factory(module);
  }

  /**
   * Static entry point that needs no factory instance. It returns the module's object unchanged
   * once it has been checked to be non-null.
   */
  public static CorpBusinessSettingViewModel provideCorpBusinessSettingViewModel(
      CorpBusinessSettingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCorpBusinessSettingViewModel());
  }

  @Override
  public CorpBusinessSettingViewModel get() {
    // Calls the module anew on every get(), so whether the activity sees the same view model twice
    // is decided by the module.
    return provideCorpBusinessSettingViewModel(module);
  }
}
