/*
 * Produces a PlaceSearchApi: get() takes a Retrofit from retrofitProvider, gives it to
 * NetworkModule.provideSearchPlaceService and rejects a null result.
 */
package app.di3;

import app.api.PlaceSearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchPlaceServiceFactory implements Factory<PlaceSearchApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchPlaceServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceSearchApi get() {
    // Nothing is kept between calls, so every call repeats both the provider lookup and the module
    // call.
    return provideSearchPlaceService(module, retrofitProvider.get());
  }

  public static SearchPlaceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchPlaceServiceFactory(module, retrofitProvider);
  }

  public static PlaceSearchApi provideSearchPlaceService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPlaceService(retrofit));
  }
}
