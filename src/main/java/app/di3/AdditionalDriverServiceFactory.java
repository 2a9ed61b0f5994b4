/*
 * Supplies an AdditionalDriverApi to Dagger by taking a Retrofit from the injected provider and
 * passing it to NetworkModule.provideAdditionalDriverService; nothing is stored between calls.
 */
package app.di3;

import app.api.AdditionalDriverApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AdditionalDriverServiceFactory implements Factory<AdditionalDriverApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public AdditionalDriverServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static AdditionalDriverServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new AdditionalDriverServiceFactory(component, provider);
  }

  /**
   * The component can call this static entry point without building a factory; a null result from
   * the module raises a NullPointerException here instead of being injected.
   */
  public static AdditionalDriverApi provideAdditionalDriverService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalDriverService(retrofit2));
  }

  @Override
  public AdditionalDriverApi get() {
    return provideAdditionalDriverService(component, provider.get());
  }
}
