/*
 * Hands Dagger the ContextSupplier from ErrorFunctionsModule.provideContextSupplier, invoking the
 * module anew on every get().
 */
package kr.mellevo.socarapp4.feature.passport.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class PassportContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public PassportContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportContextSupplierProvider create(ErrorFunctionsModule module) {
    return new PassportContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // Turns a null module result into a NullPointerException instead of passing it to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
