/*
 * Supplies a ContextSupplier from DriveErrorFunctionsModule. The instance get and the static
 * provide method follow one path, and checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package kr.mellevo.socarapp4.feature.drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final DriveErrorFunctionsModule module;

  public ContextSupplierFactory(DriveErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    // Nothing is cached here, so each get asks the module again.
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(DriveErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(DriveErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }
}
