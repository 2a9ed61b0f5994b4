/*
 * Produces a ContextSupplier from ApiErrorFunctionsModule on each get(); the module is the only
 * state held.
 */
package app.telrevik;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public CoreContextSupplierFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static CoreContextSupplierFactory create(ApiErrorFunctionsModule module) {
    return new CoreContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // dependents never receive a null supplier.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
