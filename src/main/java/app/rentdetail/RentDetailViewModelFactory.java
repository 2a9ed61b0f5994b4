/*
 * Hands out a RentDetailViewModel by calling RentDetailViewModelModule.provideRentDetailViewModel
 * on every get(), with no other dependencies.
 */
package app.rentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel;

public final class RentDetailViewModelFactory implements Factory<RentDetailViewModel> {
  public final RentDetailViewModelModule module;

  public RentDetailViewModelFactory(RentDetailViewModelModule module) {
    this.module = module;
  }

  @Override
  public RentDetailViewModel get() {
    return provideRentDetailViewModel(module);
  }

  public static RentDetailViewModelFactory create(RentDetailViewModelModule module) {
    return new RentDetailViewModelFactory(module);
  }

  public static RentDetailViewModel provideRentDetailViewModel(RentDetailViewModelModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideRentDetailViewModel());
  }
}
