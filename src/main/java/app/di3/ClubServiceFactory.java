/*
 * Binds ClubApi by feeding the provider's Retrofit into NetworkModule.provideClubService on every
 * get(); the factory stores no service.
 */
package app.di3;

import app.api.ClubApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ClubServiceFactory implements Factory<ClubApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public ClubServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ClubServiceFactory create(NetworkModule component, Provider<Retrofit> provider) {
    return new ClubServiceFactory(component, provider);
  }

  /**
   * The component may call this directly; a null ClubApi from the module is rejected with a
   * NullPointerException.
   */
  public static ClubApi provideClubService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubService(retrofit));
  }

  @Override
  public ClubApi get() {
    return provideClubService(component, provider.get());
  }
}
