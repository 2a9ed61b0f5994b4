/*
 * Produces a FavoritesLocationApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideFavoritesLocationService and refusing a null result.
 */
package app.di3;

import app.api.FavoritesLocationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FavoritesLocationServiceFactory implements Factory<FavoritesLocationApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FavoritesLocationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesLocationApi get() {
    // Because nothing is stored in this class, each call fetches a Retrofit and invokes the module
    // method anew.
    return provideFavoritesLocationService(module, retrofitProvider.get());
  }

  public static FavoritesLocationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only forwards to the constructor; neither argument is checked at this point.
    return new FavoritesLocationServiceFactory(module, retrofitProvider);
  }

  public static FavoritesLocationApi provideFavoritesLocationService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module method yields null, a NullPointerException is thrown here rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesLocationService(retrofit));
  }
}
