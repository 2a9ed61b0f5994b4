/*
 * Dagger factory that calls BikeRentScanModule.provideBikeRentScanViewModel on every get and
 * returns its result.
 */
package app.di.bikerent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel;

public final class BikeRentScanViewModelProvider implements Factory<BikeRentScanViewModel> {
  public final BikeRentScanModule module;

  public BikeRentScanViewModelProvider(BikeRentScanModule module) {
    this.module = module;
  }

  @Override
  public BikeRentScanViewModel get() {
    return provideBikeRentScanViewModel(module);
  }

  public static BikeRentScanViewModelProvider create(BikeRentScanModule module) {
    return new BikeRentScanViewModelProvider(module);
  }

  /**
   * NullPointerException is raised here if the module returns null; any reuse of one view model
   * across calls has to come from the module.
   */
  public static BikeRentScanViewModel provideBikeRentScanViewModel(BikeRentScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikeRentScanViewModel());
  }
}
