package app.di3;

import app.api.PassApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for PassApi; nothing is cached here, and every get() repeats the Retrofit lookup
 * and the module call.
 */
public final class PassServiceFactory implements Factory<PassApi> {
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

  public static PassApi provideMellevoPassService(NetworkModule instance,
      Retrofit retrofit2) {
    // The module result must be non-null; null fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMellevoPassService(retrofit2));
  }

  @Override
  public PassApi get() {
    return provideMellevoPassService(component, provider.get());
  }
}
