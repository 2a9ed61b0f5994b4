/*
 * Supplies BikePromotionBannerApi to Dagger by handing the Retrofit from the provider to
 * NetworkModule.provideBikePromotionService on each get(); the factory does no caching.
 */
package app.di3;

import bike.api.BikePromotionBannerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BikePromotionServiceFactory implements Factory<BikePromotionBannerApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BikePromotionServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BikePromotionServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BikePromotionServiceFactory(component, provider);
  }

  /**
   * Lets the component skip the factory object; a null from provideBikePromotionService becomes a
   * NullPointerException here instead of a null dependency further on.
   */
  public static BikePromotionBannerApi provideBikePromotionService(
      NetworkModule instance, Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikePromotionService(retrofit2));
  }

  @Override
  public BikePromotionBannerApi get() {
    return provideBikePromotionService(component, provider.get());
  }
}
