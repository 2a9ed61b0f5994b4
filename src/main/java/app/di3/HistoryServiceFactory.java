/*
 * Produces a CarRentalApi2 by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideHistoryService and rejecting a null result.
 */
package app.di3;

import app.api.CarRentalApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HistoryServiceFactory implements Factory<CarRentalApi2> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HistoryServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarRentalApi2 get() {
    // Each call repeats the provider lookup and the module call, since this class caches nothing.
    return provideHistoryService(module, retrofitProvider.get());
  }

  public static HistoryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HistoryServiceFactory(module, retrofitProvider);
  }

  public static CarRentalApi2 provideHistoryService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryService(retrofit));
  }
}
