/*
 * Dagger factory that gets a ContextSupplier by asking ErrorFunctionsModule for one on every
 * get(), with no caching of its own.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class SelectAccountContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public SelectAccountContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static SelectAccountContextSupplierProvider create(ErrorFunctionsModule module) {
    return new SelectAccountContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
