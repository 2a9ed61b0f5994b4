/*
 * Supplies a ContextSupplier from ApiErrorFunctionsModule on each get() call, delegating to the
 * module's provideContextSupplier and rejecting a null result.
 */
package app.di.ads;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public ContextSupplierFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(ApiErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
