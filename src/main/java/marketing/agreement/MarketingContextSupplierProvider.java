/*
 * Supplies a ContextSupplier by calling ApiErrorModule's provideContextSupplier every time get()
 * runs; no instance is kept between calls here.
 */
package marketing.agreement;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingContextSupplierProvider implements Factory<ContextSupplier> {
  public final ApiErrorModule component;

  public MarketingContextSupplierProvider(ApiErrorModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static MarketingContextSupplierProvider create(ApiErrorModule component) {
    return new MarketingContextSupplierProvider(component);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorModule component) {
    // A null from the module becomes a NullPointerException at this point instead of flowing into
    // dependents.
    return Preconditions.checkNotNullFromProvides(component.provideContextSupplier());
  }
}
