/*
 * Provides ParkingApi through NetworkModule.provideParkingService, using whatever Retrofit the
 * provider returns when get() runs; nothing is stored between calls.
 */
package app.di3;

import app.api.ParkingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ParkingServiceFactory implements Factory<ParkingApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public ParkingServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ParkingServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new ParkingServiceFactory(component, provider);
  }

  /**
   * Callable without a factory object; checkNotNullFromProvides throws a NullPointerException if
   * provideParkingService returns null, so the fault appears at provision time rather than later
   * where the service is used.
   */
  public static ParkingApi provideParkingService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideParkingService(retrofit2));
  }

  @Override
  public ParkingApi get() {
    return provideParkingService(component, provider.get());
  }
}
