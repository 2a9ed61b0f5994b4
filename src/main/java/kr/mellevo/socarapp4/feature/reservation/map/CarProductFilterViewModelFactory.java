/*
 * Supplies a CarProductFilterViewModel for Dagger by calling
 * RentMapModule.provideCarProductFilterViewModel on every get(). No value is cached in this class,
 * and create only wraps the constructor.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarProductFilterViewModelFactory implements Factory<CarProductFilterViewModel> {
  public final RentMapModule module;

  public CarProductFilterViewModelFactory(RentMapModule module) {
    this.module = module;
  }

  @Override
  public CarProductFilterViewModel get() {
    return provideCarProductFilterViewModel(module);
  }

  public static CarProductFilterViewModelFactory create(RentMapModule module) {
    return new CarProductFilterViewModelFactory(module);
  }

  public static CarProductFilterViewModel provideCarProductFilterViewModel(RentMapModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCarProductFilterViewModel());
  }
}
