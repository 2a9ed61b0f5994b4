/*
 * Supplies a ReservationDetailViewModel by calling the TelreVikSheetFactory module held in its
 * field each time get runs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that delegates to the module's provideBottomSheetTelreVikViewModel and rejects a null
 * result.
 */
public final class BottomSheetTelreVikViewModelFactory implements Factory<ReservationDetailViewModel> {
  public final TelreVikSheetFactory module;

  public BottomSheetTelreVikViewModelFactory(TelreVikSheetFactory module) {
    this.module = module;
  }

  @Override
  public ReservationDetailViewModel get() {
    return provideBottomSheetTelreVikViewModel(module);
  }

  public static BottomSheetTelreVikViewModelFactory create(TelreVikSheetFactory module) {
    return new BottomSheetTelreVikViewModelFactory(module);
  }

  /**
   * Static form for when the module instance is already at hand. A null from the module raises a
   * NullPointerException instead of being handed to the caller.
   */
  public static ReservationDetailViewModel provideBottomSheetTelreVikViewModel(
      TelreVikSheetFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetTelreVikViewModel());
  }
}
