/*
 * Supplies a ContextSupplier by calling the ReservationErrorModule on each get, with no other
 * inputs involved.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ReservationContextSupplierProvider implements Factory<ContextSupplier> {
  public final ReservationErrorModule module;

  public ReservationContextSupplierProvider(ReservationErrorModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  /**
   * Only wraps the constructor.
   */
  public static ReservationContextSupplierProvider create(ReservationErrorModule module) {
    return new ReservationContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ReservationErrorModule instance) {
    // Null results are turned into a NullPointerException, so consumers need no null check of
    // their own.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
