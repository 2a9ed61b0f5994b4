/*
 * Converts the Retrofit from the provider into a MellevoPassApi via
 * NetworkModule.provideMellevoPassService and returns it only when it is non-null.
 */
package app.di3;

import app.api.MellevoPassApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for MellevoPassApi; nothing is cached here, and every get() repeats the Retrofit lookup
 * and the module call.
 */
public final class PassServiceFactory implements Factory<MellevoPassApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PassServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PassServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PassServiceFactory(component, provider);
  }

  /**
   * Static route the component can use with its own module and Retrofit; a null MellevoPassApi
   * throws a NullPointerException instead of reaching an injection site.
   */
  public static MellevoPassApi provideMellevoPassService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideMellevoPassService(retrofit2));
  }

  @Override
  public MellevoPassApi get() {
    // The provider is read first, so if it fails, the module method never runs.
    return provideMellevoPassService(component, provider.get());
  }
}
