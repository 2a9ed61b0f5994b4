/*
 * Produces a MapProviderApi by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideServiceHealthService and null-checking what comes back.
 */
package app.di3;

import app.api.MapProviderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceHealthServiceFactory implements Factory<MapProviderApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceHealthServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapProviderApi get() {
    // This class stores no instance, so each call fetches a Retrofit and invokes the module method
    // anew.
    return provideServiceHealthService(module, retrofitProvider.get());
  }

  public static ServiceHealthServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceHealthServiceFactory(module, retrofitProvider);
  }

  public static MapProviderApi provideServiceHealthService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method is turned into a NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceHealthService(retrofit));
  }
}
