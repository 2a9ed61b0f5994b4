/*
 * Supplies DeviceApi objects: get() feeds a Retrofit from retrofitProvider into
 * NetworkModule.provideDeviceService and null-checks the result.
 */
package app.di3;

import app.api.DeviceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DeviceServiceFactory implements Factory<DeviceApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DeviceServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    // No instance is kept, so repeated calls query the provider and the module each time.
    return provideDeviceService(module, retrofitProvider.get());
  }

  public static DeviceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceService(retrofit));
  }
}
