/*
 * Produces a DriverLicenseApi: get() draws a Retrofit from retrofitProvider, hands it to
 * NetworkModule.provideLicenseServiceRnd and null-checks the result.
 */
package app.di3;

import app.api.DriverLicenseApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LicenseServiceRndFactory implements Factory<DriverLicenseApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LicenseServiceRndFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverLicenseApi get() {
    // Nothing is stored between calls, so every call reads the provider and runs the module method
    // again.
    return provideLicenseServiceRnd(module, retrofitProvider.get());
  }

  public static LicenseServiceRndFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LicenseServiceRndFactory(module, retrofitProvider);
  }

  public static DriverLicenseApi provideLicenseServiceRnd(NetworkModule instance, Retrofit retrofit) {
    // When the module method returns null, this throws a NullPointerException instead of passing
    // null along.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseServiceRnd(retrofit));
  }
}
