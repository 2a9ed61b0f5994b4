/*
 * Exposes the ContextSupplier from PassportSuspendDefenceErrorModule.provideContextSupplier to
 * Dagger. The module is called again on every get(), and this class stores no instance.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportSuspendDefenceContextSupplierFactory implements Factory<ContextSupplier> {
  public final PassportSuspendDefenceErrorModule module;

  public PassportSuspendDefenceContextSupplierFactory(PassportSuspendDefenceErrorModule module) {
    this.module = module;
  }

  public static PassportSuspendDefenceContextSupplierFactory create(
      PassportSuspendDefenceErrorModule module) {
    return new PassportSuspendDefenceContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(PassportSuspendDefenceErrorModule module) {
    // Preconditions rejects a null from the module with a NullPointerException, so consumers never
    // see a null ContextSupplier.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
