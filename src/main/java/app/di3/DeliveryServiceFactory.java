/*
 * Supplies DeliveryApi objects by passing a Retrofit from retrofitProvider into
 * NetworkModule.provideDeliveryService and rejecting a null result.
 */
package app.di3;

import app.api.DeliveryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DeliveryServiceFactory implements Factory<DeliveryApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DeliveryServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    // Each call fetches a fresh Retrofit from the provider and calls the module again, because no
    // result is stored here.
    return provideDeliveryService(module, retrofitProvider.get());
  }

  public static DeliveryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeliveryServiceFactory(module, retrofitProvider);
  }

  public static DeliveryApi provideDeliveryService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryService(retrofit));
  }
}
