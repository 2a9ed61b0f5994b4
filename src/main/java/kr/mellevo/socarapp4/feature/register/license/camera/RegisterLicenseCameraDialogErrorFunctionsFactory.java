/*
 * Supplies a ReleaseErrorHandler by calling provideDialogErrorFunctions on the held
 * LicenseCameraDependenciesModule.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final LicenseCameraDependenciesModule module;

  public RegisterLicenseCameraDialogErrorFunctionsFactory(LicenseCameraDependenciesModule module) {
    this.module = module;
  }

  // No caching: each get is a separate module call.
  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static RegisterLicenseCameraDialogErrorFunctionsFactory create(
      LicenseCameraDependenciesModule module) {
    return new RegisterLicenseCameraDialogErrorFunctionsFactory(module);
  }

  // Static, so code that already holds a module can get a handler without a factory. A null from
  // the module raises NullPointerException instead of being returned.
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      LicenseCameraDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
