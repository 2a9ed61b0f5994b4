/*
 * Dagger factory that returns the ContextSupplier produced by PassportErrorFunctionsModule,
 * calling the module again on each get().
 */
package kr.mellevo.socarapp4.feature.passport.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class PassportInfoContextSupplierFactory implements Factory<ContextSupplier> {
  public final PassportErrorFunctionsModule component;

  public PassportInfoContextSupplierFactory(PassportErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static PassportInfoContextSupplierFactory create(PassportErrorFunctionsModule component) {
    return new PassportInfoContextSupplierFactory(component);
  }

  public static ContextSupplier provideContextSupplier(PassportErrorFunctionsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
