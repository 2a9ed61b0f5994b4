/*
 * Produces a CarReportApi by passing the provider's Retrofit to NetworkModule.provideReportService
 * whenever get() runs; the factory stores no service.
 */
package app.di3;

import app.api.CarReportApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ReportServiceFactory implements Factory<CarReportApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public ReportServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ReportServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new ReportServiceFactory(component, provider);
  }

  /**
   * Lets the component skip the factory object; checkNotNullFromProvides turns a null module
   * result into a NullPointerException instead of a null injection.
   */
  public static CarReportApi provideReportService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportService(retrofit2));
  }

  @Override
  public CarReportApi get() {
    return provideReportService(component, provider.get());
  }
}
