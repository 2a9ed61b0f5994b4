/*
 * Dagger factory that returns the ContextSupplier supplied by AuthErrorModule, calling the module
 * again on every get().
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class PassportMigrationContextSupplierFactory implements Factory<ContextSupplier> {
  public final AuthErrorModule component;

  public PassportMigrationContextSupplierFactory(AuthErrorModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static PassportMigrationContextSupplierFactory create(AuthErrorModule component) {
    return new PassportMigrationContextSupplierFactory(component);
  }

  public static ContextSupplier provideContextSupplier(AuthErrorModule instance) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
