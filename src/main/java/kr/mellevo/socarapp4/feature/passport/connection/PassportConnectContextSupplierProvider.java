/*
 * Supplies the passport-connect ContextSupplier by calling provideContextSupplier on the
 * PassportConnectProviderModule stored at construction; get() and the static method reach the same
 * module call, so it works with or without a factory instance.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportConnectContextSupplierProvider implements Factory<ContextSupplier> {
  public final PassportConnectProviderModule module;

  public PassportConnectContextSupplierProvider(PassportConnectProviderModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static PassportConnectContextSupplierProvider create(
      PassportConnectProviderModule module) {
    return new PassportConnectContextSupplierProvider(module);
  }

  /**
   * Throws NullPointerException instead of returning null when the module yields null.
   */
  public static ContextSupplier provideContextSupplier(PassportConnectProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
