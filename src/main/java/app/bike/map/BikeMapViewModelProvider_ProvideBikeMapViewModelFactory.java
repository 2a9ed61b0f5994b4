/*
 * Exposes the bike map view model from a module as a Dagger factory. get() calls the module's
 * provideBikeMapViewModel every time with no caching here, and the static helper throws a
 * NullPointerException if the module returns null.
 */
package app.bike.map;

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeMapViewModelProvider_ProvideBikeMapViewModelFactory implements Factory<BikeMapViewModel> {
  public final BikeMapViewModelProvider component;

  public BikeMapViewModelProvider_ProvideBikeMapViewModelFactory(BikeMapViewModelProvider component) {
    this.component = component;
  }

  @Override
  public BikeMapViewModel get() {
    return provideBikeMapViewModel(component);
  }

  public static BikeMapViewModelProvider_ProvideBikeMapViewModelFactory create(
      BikeMapViewModelProvider component) {
    return new BikeMapViewModelProvider_ProvideBikeMapViewModelFactory(component);
  }

  // The static form lets callers obtain the view model from a module without building a factory.
  public static BikeMapViewModel provideBikeMapViewModel(BikeMapViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikeMapViewModel());
  }
}
