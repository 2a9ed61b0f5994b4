/*
 * Supplies a ContextSupplier by calling ReferenceErrorFunctionsModule.provideContextSupplier on
 * each get(). The module method takes no arguments, and this factory keeps no cached result.
 */
package app.di.developer;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ReferenceErrorFunctionsModule component;

  public ContextSupplierFactory(ReferenceErrorFunctionsModule component) {
    this.component = component;
  }

  public static ContextSupplierFactory create(ReferenceErrorFunctionsModule component) {
    return new ContextSupplierFactory(component);
  }

  public static ContextSupplier provideContextSupplier(ReferenceErrorFunctionsModule component) {
    // A null from the module is rejected with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(component.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }
}
