/*
 * Creates BannerApi instances for injection from NetworkModule.provideBannerAdsService and the
 * Retrofit that the provider returns at call time; the factory itself caches nothing.
 */
package app.di3;

import app.api.BannerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BannerAdsServiceFactory implements Factory<BannerApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BannerAdsServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BannerAdsServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BannerAdsServiceFactory(component, provider);
  }

  public static BannerApi provideBannerAdsService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdsService(retrofit2));
  }

  @Override
  public BannerApi get() {
    // Each call does a new Retrofit lookup and a new module call, so two injections may get
    // different BannerApi objects unless the provider or module reuses them.
    return provideBannerAdsService(component, provider.get());
  }
}
