/*
 * Supplies a ContextSupplier by calling this package's ErrorModule.provideContextSupplier on the
 * held module each time get() runs, keeping no cached instance. A null result makes
 * checkNotNullFromProvides throw a NullPointerException, so null never reaches an injection site.
 */
package app.di.reportswipe;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorModule module;

  public ContextSupplierProvider(ErrorModule module) {
    this.module = module;
  }

  public static ContextSupplierProvider create(ErrorModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
