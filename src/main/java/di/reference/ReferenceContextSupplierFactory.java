/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on every
 * get(); this class stores nothing but the module.
 */
package di.reference;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ReferenceContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ReferenceContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ReferenceContextSupplierFactory(module);
  }

  /**
   * Throws when the module returns null, so callers never receive a null supplier from here.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
