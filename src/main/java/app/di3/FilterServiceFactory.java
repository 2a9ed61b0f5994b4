/*
 * Produces a CarProductApi by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideFilterService and null-checking the returned object.
 */
package app.di3;

import app.api.CarProductApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FilterServiceFactory implements Factory<CarProductApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FilterServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarProductApi get() {
    // No result is kept, so every call hits both the provider and the module method again.
    return provideFilterService(module, retrofitProvider.get());
  }

  public static FilterServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FilterServiceFactory(module, retrofitProvider);
  }

  public static CarProductApi provideFilterService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterService(retrofit));
  }
}
