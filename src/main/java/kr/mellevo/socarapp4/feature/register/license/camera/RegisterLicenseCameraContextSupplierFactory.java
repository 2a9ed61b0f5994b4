/*
 * Supplies a ContextSupplier by asking the held LicenseCameraDependenciesModule for one on each
 * request.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraContextSupplierFactory implements Factory<ContextSupplier> {
  public final LicenseCameraDependenciesModule module;

  public RegisterLicenseCameraContextSupplierFactory(LicenseCameraDependenciesModule module) {
    this.module = module;
  }

  // Nothing is stored here, so every get is a new module call and any reuse is left to the module
  // or the binding scope.
  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static RegisterLicenseCameraContextSupplierFactory create(
      LicenseCameraDependenciesModule module) {
    return new RegisterLicenseCameraContextSupplierFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive null.
  public static ContextSupplier provideContextSupplier(LicenseCameraDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
