/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier each time it
 * is asked. Nothing is cached between calls.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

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
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
