/*
 * Hands out a RentDetailMapViewModel by calling
 * RentDetailViewModelModule.provideRentDetailMapViewModel on every get(), with no other
 * dependencies.
 */
package app.rentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel;

public final class RentDetailMapViewModelFactory implements Factory<RentDetailMapViewModel> {
  public final RentDetailViewModelModule module;

  public RentDetailMapViewModelFactory(RentDetailViewModelModule module) {
    this.module = module;
  }

  @Override
  public RentDetailMapViewModel get() {
    return provideRentDetailMapViewModel(module);
  }

  public static RentDetailMapViewModelFactory create(RentDetailViewModelModule module) {
    return new RentDetailMapViewModelFactory(module);
  }

  public static RentDetailMapViewModel provideRentDetailMapViewModel(
      RentDetailViewModelModule module) {
    // A null from the module raises a NullPointerException here. Whether successive calls return
    // the same view model depends only on the module method.
    return Preconditions.checkNotNullFromProvides(module.provideRentDetailMapViewModel());
  }
}
