/*
 * Supplies a ReservationViewModel from the ReservationViewModelProvider module's
 * provideModifyIntervalViewModel, checking for null again on every call.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyIntervalViewModelProvider implements Factory<ReservationViewModel> {
  public final ReservationViewModelProvider module;

  public ModifyIntervalViewModelProvider(ReservationViewModelProvider module) {
    this.module = module;
  }

  @Override
  public ReservationViewModel get() {
    return provideModifyIntervalViewModel(module);
  }

  public static ModifyIntervalViewModelProvider create(ReservationViewModelProvider module) {
    return new ModifyIntervalViewModelProvider(module);
  }

  /**
   * Static path that needs no factory object. A null from the module throws NullPointerException.
   */
  public static ReservationViewModel provideModifyIntervalViewModel(
      ReservationViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModifyIntervalViewModel());
  }
}
