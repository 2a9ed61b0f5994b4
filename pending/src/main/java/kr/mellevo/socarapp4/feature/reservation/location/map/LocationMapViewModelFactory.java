/*
 * Obtains the LocationMapViewModel from MapViewModelModule; get() adds no caching, so whether
 * instances are shared depends only on the module method.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationMapViewModelFactory implements Factory<LocationMapViewModel> {
  public final MapViewModelModule module;

  public LocationMapViewModelFactory(MapViewModelModule module) {
    this.module = module;
  }

  public static LocationMapViewModelFactory create(MapViewModelModule module) {
    return new LocationMapViewModelFactory(module);
  }

  public static LocationMapViewModel provideLocationMapViewModel(MapViewModelModule module) {
    // Fails with NullPointerException when the module yields null, so a missing view model shows
    // up at lookup time.
    return Preconditions.checkNotNullFromProvides(module.provideLocationMapViewModel());
  }

  @Override
  public LocationMapViewModel get() {
    return provideLocationMapViewModel(module);
  }
}
