/*
 * Supplies the context supplier by calling the module's provides method each time get is called,
 * with a null result rejected by the precondition check.
 */
package app.developer.checkbutton;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorModule module;

  public ContextSupplierFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(ApiErrorModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // No caching happens here: each call asks the module again.
    return provideContextSupplier(module);
  }
}
