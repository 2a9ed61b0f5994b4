/*
 * Supplies a RentMapViewModel for Dagger by calling RentMapModule.provideRentMapViewModel on each
 * get(). Nothing is cached here, and create only wraps the constructor.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentMapViewModelFactory implements Factory<RentMapViewModel> {
  public final RentMapModule module;

  public RentMapViewModelFactory(RentMapModule module) {
    this.module = module;
  }

  @Override
  public RentMapViewModel get() {
    return provideRentMapViewModel(module);
  }

  public static RentMapViewModelFactory create(RentMapModule module) {
    return new RentMapViewModelFactory(module);
  }

  public static RentMapViewModel provideRentMapViewModel(RentMapModule instance) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRentMapViewModel());
  }
}
