/*
 * Supplies a ContextSupplier by calling the module's provideContextSupplier on every get().
 * Nothing is cached here, so each call reaches the module again.
 */
package app.snackbar;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorModule component;

  public ContextSupplierProvider(ErrorModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static ContextSupplierProvider create(ErrorModule component) {
    return new ContextSupplierProvider(component);
  }

  public static ContextSupplier provideContextSupplier(ErrorModule component) {
    // A null return from the module becomes a NullPointerException here instead of being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(component.provideContextSupplier());
  }
}
