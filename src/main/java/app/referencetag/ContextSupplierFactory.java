/*
 * Supplies a ContextSupplier to Dagger by asking ErrorFunctionsModule for one on every get();
 * nothing is cached in this class.
 */
package app.referencetag;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null from the module is rejected with a NullPointerException instead of being passed on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
