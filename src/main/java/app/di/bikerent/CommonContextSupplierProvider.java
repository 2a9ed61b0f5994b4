/*
 * Dagger factory that returns ApiErrorModule.provideContextSupplier on each get call and stores
 * nothing but the module.
 */
package app.di.bikerent;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonContextSupplierProvider implements Factory<ContextSupplier> {
  public final ApiErrorModule module;

  public CommonContextSupplierProvider(ApiErrorModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static CommonContextSupplierProvider create(ApiErrorModule module) {
    return new CommonContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorModule instance) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // rather than letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
