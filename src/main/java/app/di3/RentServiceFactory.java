/*
 * Supplies CarRentalApi through NetworkModule.provideRentService, using the Retrofit the provider
 * returns on each get(); no result is held.
 */
package app.di3;

import app.api.CarRentalApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RentServiceFactory implements Factory<CarRentalApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public RentServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static RentServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new RentServiceFactory(component, provider);
  }

  /**
   * Static binding callable without a factory instance; a null from provideRentService throws a
   * NullPointerException at provision time.
   */
  public static CarRentalApi provideRentService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideRentService(retrofit2));
  }

  @Override
  public CarRentalApi get() {
    return provideRentService(component, provider.get());
  }
}
