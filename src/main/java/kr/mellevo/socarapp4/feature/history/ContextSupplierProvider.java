/*
 * Dagger factory exposing the ContextSupplier produced by HistoryErrorModule. It keeps no cached
 * value, so each get() asks the module again.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
  public final HistoryErrorModule module;

  public ContextSupplierProvider(HistoryErrorModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierProvider create(HistoryErrorModule module) {
    return new ContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(HistoryErrorModule instance) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
