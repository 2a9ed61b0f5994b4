/*
 * Supplies MyReservationApi by asking the provider for a Retrofit and passing it to
 * NetworkModule.provideMyReservationService; each call goes through a non-null check.
 */
package app.di3;

import app.api.MyReservationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MyReservationServiceFactory implements Factory<MyReservationApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public MyReservationServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static MyReservationServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new MyReservationServiceFactory(component, provider);
  }

  public static MyReservationApi provideMyReservationService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyReservationService(retrofit2));
  }

  @Override
  public MyReservationApi get() {
    // Nothing is cached here, so every injection repeats both the Retrofit lookup and the module
    // call; sharing one MyReservationApi depends on the provider or the module.
    return provideMyReservationService(component, provider.get());
  }
}
