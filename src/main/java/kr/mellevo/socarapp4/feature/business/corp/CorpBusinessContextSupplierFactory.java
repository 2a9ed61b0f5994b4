/*
 * Exposes CorpErrorModule.provideContextSupplier as a Dagger Factory. Every get() calls the module
 * again, with no caching in this class.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class CorpBusinessContextSupplierFactory implements Factory<ContextSupplier> {
  public final CorpErrorModule module;

  public CorpBusinessContextSupplierFactory(CorpErrorModule module) {
    this.module = module;
  }

  public static CorpBusinessContextSupplierFactory create(CorpErrorModule module) {
    return new CorpBusinessContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(CorpErrorModule module) {
    // If the module returns null, a NullPointerException is thrown here instead of the null being
    // passed on.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
