/*
 * Supplies RentTimeViewModel by calling RentMapModule.provideTimePickerViewModel. The method name
 * differs from the type it produces, so search for provideTimePickerViewModel when tracing where
 * the view model is built.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentTimeViewModelFactory implements Factory<RentTimeViewModel> {
  public final RentMapModule rentMapModule;

  public RentTimeViewModelFactory(RentMapModule rentMapModule) {
    this.rentMapModule = rentMapModule;
  }

  @Override
  public RentTimeViewModel get() {
    return provideTimePickerViewModel(rentMapModule);
  }

  public static RentTimeViewModelFactory create(RentMapModule rentMapModule) {
    return new RentTimeViewModelFactory(rentMapModule);
  }

  public static RentTimeViewModel provideTimePickerViewModel(RentMapModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimePickerViewModel());
  }
}
