/*
 * Provides SubscriptionApi to Dagger by passing the provider's Retrofit to
 * NetworkModule.providePassportService on each get(); the factory keeps no result.
 */
package app.di3;

import app.api.SubscriptionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PassportServiceFactory implements Factory<SubscriptionApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PassportServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PassportServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PassportServiceFactory(component, provider);
  }

  /**
   * The component may call this static binding directly; a null from providePassportService
   * becomes a NullPointerException rather than being injected.
   */
  public static SubscriptionApi providePassportService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportService(retrofit2));
  }

  @Override
  public SubscriptionApi get() {
    return providePassportService(component, provider.get());
  }
}
