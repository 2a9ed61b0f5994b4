/*
 * Supplies a CarListViewModel for Dagger by calling RentMapModule.provideCarListViewModel each
 * time get() runs. create is only a constructor call, and nothing is cached in this class.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel;

public final class CarListViewModelFactory implements Factory<CarListViewModel> {
  public final RentMapModule module;

  public CarListViewModelFactory(RentMapModule module) {
    this.module = module;
  }

  @Override
  public CarListViewModel get() {
    return provideCarListViewModel(module);
  }

  public static CarListViewModelFactory create(RentMapModule module) {
    return new CarListViewModelFactory(module);
  }

  public static CarListViewModel provideCarListViewModel(RentMapModule instance) {
    // A null from the module ends in a NullPointerException here rather than in a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCarListViewModel());
  }
}
