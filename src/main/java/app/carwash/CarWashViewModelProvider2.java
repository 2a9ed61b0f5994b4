/*
 * Dagger factory that returns whatever CarWashViewModel
 * CarWashViewModelProvider.provideCarWashViewModel builds, calling it on each get.
 */
package app.carwash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel;

public final class CarWashViewModelProvider2 implements Factory<CarWashViewModel> {
  public final CarWashViewModelProvider module;

  public CarWashViewModelProvider2(CarWashViewModelProvider module) {
    this.module = module;
  }

  @Override
  public CarWashViewModel get() {
    return provideCarWashViewModel(module);
  }

  public static CarWashViewModelProvider2 create(CarWashViewModelProvider module) {
    return new CarWashViewModelProvider2(module);
  }

  /**
   * A null from the module throws NullPointerException here; whether repeated calls share one view
   * model is up to the module.
   */
  public static CarWashViewModel provideCarWashViewModel(CarWashViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashViewModel());
  }
}
