/*
 * Produces a DebugEndpointApi by taking a Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideEndpointDictionaryService, with a null check on what the module returns.
 */
package app.di3;

import debug.DebugEndpointApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class EndpointDictionaryServiceFactory implements Factory<DebugEndpointApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public EndpointDictionaryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DebugEndpointApi get() {
    // No value is cached here, so each call asks the provider for a Retrofit again and reruns the
    // module method.
    return provideEndpointDictionaryService(module, retrofitProvider.get());
  }

  public static EndpointDictionaryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Plain static route to the constructor; it adds no checks of its own.
    return new EndpointDictionaryServiceFactory(module, retrofitProvider);
  }

  public static DebugEndpointApi provideEndpointDictionaryService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointDictionaryService(retrofit));
  }
}
