/*
 * Supplies a ContextSupplier by asking ApiErrorModule for one on every get(). The static
 * provideContextSupplier lets callers reach the module without creating this factory.
 */
package torrorel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class ReturnContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorModule module;

  public ReturnContextSupplierFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static ReturnContextSupplierFactory create(ApiErrorModule module) {
    return new ReturnContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorModule module) {
    // If the module returns null, the call fails here with a NullPointerException instead of
    // handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
