/*
 * Hands out the ContextSupplier from ApiModule. No instance is kept, so every get() calls the
 * module again.
 */
package launch.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiModule module;

  public ContextSupplierFactory(ApiModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(ApiModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiModule module) {
    // A null from the module throws a NullPointerException here, so null is never returned.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
