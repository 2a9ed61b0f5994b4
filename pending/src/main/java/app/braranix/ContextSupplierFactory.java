/*
 * Supplies a ContextSupplier by calling AppComponent.provideContextSupplier each time get() runs;
 * nothing is cached here, so any sharing depends on the component.
 */
package app.braranix;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final AppComponent component;

  public ContextSupplierFactory(AppComponent component) {
    this.component = component;
  }

  public static ContextSupplierFactory create(AppComponent component) {
    return new ContextSupplierFactory(component);
  }

  public static ContextSupplier provideContextSupplier(AppComponent component) {
    // A null result from the component fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }
}
