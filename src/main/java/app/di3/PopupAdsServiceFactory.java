/*
 * Builds a PopupAdApi for injection by passing a Retrofit from the provider into
 * NetworkModule.providePopupAdsService each time get() is called; no instance is kept.
 */
package app.di3;

import app.api.PopupAdApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PopupAdsServiceFactory implements Factory<PopupAdApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PopupAdsServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PopupAdsServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PopupAdsServiceFactory(component, provider);
  }

  /**
   * The component can call this static form itself; a null PopupAdApi raises a
   * NullPointerException rather than being passed on.
   */
  public static PopupAdApi providePopupAdsService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupAdsService(retrofit2));
  }

  @Override
  public PopupAdApi get() {
    return providePopupAdsService(component, provider.get());
  }
}
