/*
 * Supplies ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on every get(),
 * with no caching here. Any reuse of instances is up to the module or to whatever wraps this
 * factory.
 */
package app.developer.reference;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceIconContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ReferenceIconContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(this.module);
  }

  public static ReferenceIconContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ReferenceIconContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    // A null from the module raises NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }
}
