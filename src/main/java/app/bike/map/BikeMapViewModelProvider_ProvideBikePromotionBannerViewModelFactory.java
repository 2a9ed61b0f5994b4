/*
 * Exposes the promotion banner view model from the bike map module as a Dagger factory. get() asks
 * the module anew on every call, with no caching here.
 */
package app.bike.map;

import app.inject.activity.PromotionBannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeMapViewModelProvider_ProvideBikePromotionBannerViewModelFactory implements Factory<PromotionBannerViewModel> {
  public final BikeMapViewModelProvider component;

  public BikeMapViewModelProvider_ProvideBikePromotionBannerViewModelFactory(
      BikeMapViewModelProvider component) {
    this.component = component;
  }

  @Override
  public PromotionBannerViewModel get() {
    return provideBikePromotionBannerViewModel(component);
  }

  public static BikeMapViewModelProvider_ProvideBikePromotionBannerViewModelFactory create(
      BikeMapViewModelProvider component) {
    return new BikeMapViewModelProvider_ProvideBikePromotionBannerViewModelFactory(component);
  }

  // Rejects a null from the module with a NullPointerException instead of passing it on to the
  // injected field.
  public static PromotionBannerViewModel provideBikePromotionBannerViewModel(
      BikeMapViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikePromotionBannerViewModel());
  }
}
