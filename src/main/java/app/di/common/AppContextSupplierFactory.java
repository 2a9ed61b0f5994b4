/*
 * Supplies a ContextSupplier by calling AppModule.provideContextSupplier on each get(), with no
 * caching in this class.
 */
package app.di.common;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextSupplierFactory implements Factory<ContextSupplier> {
  public final AppModule module;

  public AppContextSupplierFactory(AppModule module) {
    this.module = module;
  }

  public static AppContextSupplierFactory create(AppModule module) {
    return new AppContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(AppModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null supplier from here.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
