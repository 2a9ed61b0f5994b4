/*
 * Provides BikeMiscApi by passing a Retrofit taken from the provider to
 * NetworkModule.provideBikeUserService; the factory keeps only the module and the provider.
 */
package app.di3;

import bike.api.BikeMiscApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BikeUserServiceFactory implements Factory<BikeMiscApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BikeUserServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BikeUserServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BikeUserServiceFactory(component, provider);
  }

  public static BikeMiscApi provideBikeUserService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikeUserService(retrofit2));
  }

  @Override
  public BikeMiscApi get() {
    // Each call repeats the Retrofit lookup and the module call, and a null result throws a
    // NullPointerException in the static helper's check.
    return provideBikeUserService(component, provider.get());
  }
}
