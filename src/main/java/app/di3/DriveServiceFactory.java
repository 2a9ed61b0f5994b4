/*
 * Produces a CarRentalEditApi by giving a Retrofit from retrofitProvider to
 * NetworkModule.provideDriveService and checking the result for null.
 */
package app.di3;

import app.api.CarRentalEditApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DriveServiceFactory implements Factory<CarRentalEditApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DriveServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarRentalEditApi get() {
    // The class stores no result, so every call repeats both the provider lookup and the module
    // call.
    return provideDriveService(module, retrofitProvider.get());
  }

  public static DriveServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DriveServiceFactory(module, retrofitProvider);
  }

  public static CarRentalEditApi provideDriveService(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module is raised as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDriveService(retrofit));
  }
}
