/*
 * Produces LicenseCameraViewModel instances by calling RegisterLicenseCameraViewModelModule once
 * per request.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraViewModelFactory implements Factory<LicenseCameraViewModel> {
  public final RegisterLicenseCameraViewModelModule module;

  public RegisterLicenseCameraViewModelFactory(RegisterLicenseCameraViewModelModule module) {
    this.module = module;
  }

  // Whether two gets return the same view model rests only on the module method, because this
  // class stores no result.
  @Override
  public LicenseCameraViewModel get() {
    return provideRegisterLicenseCameraViewModel(module);
  }

  public static RegisterLicenseCameraViewModelFactory create(
      RegisterLicenseCameraViewModelModule module) {
    return new RegisterLicenseCameraViewModelFactory(module);
  }

  // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
  public static LicenseCameraViewModel provideRegisterLicenseCameraViewModel(
      RegisterLicenseCameraViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterLicenseCameraViewModel());
  }
}
