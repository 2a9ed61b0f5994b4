/*
 * Produces a ContextSupplier by asking ErrorFunctionsModule for one on every get(); the factory
 * caches nothing, so each call reaches the module method again.
 */
package app.telrevik;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public AppContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static AppContextSupplierFactory create(ErrorFunctionsModule module) {
    return new AppContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
