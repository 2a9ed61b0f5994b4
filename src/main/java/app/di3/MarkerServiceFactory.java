/*
 * Produces a MarkerApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideMarkerService and null-checking the result.
 */
package app.di3;

import app.api.MarkerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MarkerServiceFactory implements Factory<MarkerApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MarkerServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarkerApi get() {
    // Each call reads the provider and calls the module again, because nothing is cached here.
    return provideMarkerService(module, retrofitProvider.get());
  }

  public static MarkerServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MarkerServiceFactory(module, retrofitProvider);
  }

  public static MarkerApi provideMarkerService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is thrown as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerService(retrofit));
  }
}
