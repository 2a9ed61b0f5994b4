/*
 * Supplies RegisterLicenseGuideViewModel to Dagger by asking RegisterLicenseGuideModule for it on
 * each get call and then null-checking the result. Nothing is held between calls, so this factory
 * adds no scoping of its own.
 */
package app.inject.licenseguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel;

public final class RegisterLicenseGuideViewModelFactory implements Factory<RegisterLicenseGuideViewModel> {
  public final RegisterLicenseGuideModule module;

  public RegisterLicenseGuideViewModelFactory(RegisterLicenseGuideModule module) {
    this.module = module;
  }

  @Override
  public RegisterLicenseGuideViewModel get() {
    return provideRegisterLicenseGuideViewModel(module);
  }

  public static RegisterLicenseGuideViewModelFactory create(RegisterLicenseGuideModule module) {
    return new RegisterLicenseGuideViewModelFactory(module);
  }

  public static RegisterLicenseGuideViewModel provideRegisterLicenseGuideViewModel(
      RegisterLicenseGuideModule instance) {
    // A null view model from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterLicenseGuideViewModel());
  }
}
