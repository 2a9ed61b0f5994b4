/*
 * Makes a BannerAdApi for injection by giving NetworkModule.provideCarListBannersService the
 * Retrofit that the provider returns at that moment; no result is held.
 */
package app.di3;

import app.api.BannerAdApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CarListBannersServiceFactory implements Factory<BannerAdApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public CarListBannersServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static CarListBannersServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new CarListBannersServiceFactory(component, provider);
  }

  /**
   * This can be called without a factory instance; a null from the module stops provisioning with
   * a NullPointerException.
   */
  public static BannerAdApi provideCarListBannersService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarListBannersService(retrofit2));
  }

  @Override
  public BannerAdApi get() {
    // The Retrofit is obtained before the module call, so a provider failure means
    // provideCarListBannersService is never run.
    return provideCarListBannersService(component, provider.get());
  }
}
