/*
 * Hands out the ContextSupplier built by MapModule.provideContextSupplier, either through get() or
 * through the static provide method.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final MapModule module;

  public ContextSupplierFactory(MapModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(MapModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(MapModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of either entry point never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
