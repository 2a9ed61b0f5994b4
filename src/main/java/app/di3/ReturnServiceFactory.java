/*
 * Produces a CarReturnApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideReturnService and null-checking the returned object.
 */
package app.di3;

import app.api.CarReturnApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ReturnServiceFactory implements Factory<CarReturnApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ReturnServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarReturnApi get() {
    // No result is cached, so each call fetches a Retrofit again and reruns the module method.
    return provideReturnService(module, retrofitProvider.get());
  }

  public static ReturnServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReturnServiceFactory(module, retrofitProvider);
  }

  public static CarReturnApi provideReturnService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnService(retrofit));
  }
}
