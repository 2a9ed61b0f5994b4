/*
 * Supplies a ContextSupplier for the preview feature by calling
 * ReturnPreviewModule.provideContextSupplier on every get(), with no caching of its own.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ReturnPreviewModule module;

  public ContextSupplierFactory(ReturnPreviewModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(ReturnPreviewModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ReturnPreviewModule instance) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
