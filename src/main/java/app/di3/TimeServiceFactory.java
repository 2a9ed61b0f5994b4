/*
 * Provides ServerTimeApi by handing a newly requested Retrofit to NetworkModule.provideTimeService
 * on each get(); the factory keeps no result.
 */
package app.di3;

import app.api.ServerTimeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TimeServiceFactory implements Factory<ServerTimeApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public TimeServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static TimeServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new TimeServiceFactory(component, provider);
  }

  /**
   * Usable without a factory instance; a null from provideTimeService becomes a
   * NullPointerException rather than being injected.
   */
  public static ServerTimeApi provideTimeService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeService(retrofit2));
  }

  @Override
  public ServerTimeApi get() {
    return provideTimeService(component, provider.get());
  }
}
