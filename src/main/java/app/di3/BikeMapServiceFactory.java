/*
 * Turns the Retrofit supplied by the provider into a JaltaLixApi through
 * NetworkModule.provideBikeMapService and rejects a null result.
 */
package app.di3;

import bike.api.JaltaLixApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for JaltaLixApi via provideBikeMapService; it keeps no instance, and every
 * get() calls the module again.
 */
public final class BikeMapServiceFactory implements Factory<JaltaLixApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BikeMapServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BikeMapServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BikeMapServiceFactory(component, provider);
  }

  /**
   * The component may call this static helper directly; checkNotNullFromProvides throws a
   * NullPointerException when provideBikeMapService returns null, so the fault shows at provision
   * time.
   */
  public static JaltaLixApi provideBikeMapService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikeMapService(retrofit2));
  }

  @Override
  public JaltaLixApi get() {
    // The provider is asked first, so if getting the Retrofit fails, the module method is never
    // reached.
    return provideBikeMapService(component, provider.get());
  }
}
