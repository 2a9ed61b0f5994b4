/*
 * Exposes BusinessProfileApi to injection sites: each get() reads a Retrofit from the provider,
 * calls NetworkModule.provideBusinessProfileService, and returns the non-null result.
 */
package app.di3;

import app.api.BusinessProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BusinessProfileServiceFactory implements Factory<BusinessProfileApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BusinessProfileServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BusinessProfileServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BusinessProfileServiceFactory(component, provider);
  }

  /**
   * Static so the component can call it with its own module and Retrofit; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so nothing null is injected.
   */
  public static BusinessProfileApi provideBusinessProfileService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessProfileService(retrofit2));
  }

  @Override
  public BusinessProfileApi get() {
    return provideBusinessProfileService(component, provider.get());
  }
}
