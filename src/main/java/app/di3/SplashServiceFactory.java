/*
 * Gives Dagger a SplashApi that NetworkModule.provideSplashService builds from the Retrofit the
 * provider returns; each get() repeats that work.
 */
package app.di3;

import app.api.SplashApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SplashServiceFactory implements Factory<SplashApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public SplashServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static SplashServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new SplashServiceFactory(component, provider);
  }

  /**
   * Static entry that the component can call with its own arguments; a null SplashApi throws a
   * NullPointerException here.
   */
  public static SplashApi provideSplashService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashService(retrofit2));
  }

  @Override
  public SplashApi get() {
    return provideSplashService(component, provider.get());
  }
}
