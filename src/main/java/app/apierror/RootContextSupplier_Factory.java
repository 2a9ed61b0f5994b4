/*
 * Supplies a ContextSupplier from ApiErrorFunctionsModule.provideContextSupplier and turns a null
 * return into a NullPointerException. It needs no other dependency.
 */
package app.apierror;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootContextSupplier_Factory implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public RootContextSupplier_Factory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static RootContextSupplier_Factory create(ApiErrorFunctionsModule module) {
    return new RootContextSupplier_Factory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // Calls the module on every get(), so whether one ContextSupplier is reused depends on the
    // module method, not on this factory.
    return provideContextSupplier(module);
  }
}
