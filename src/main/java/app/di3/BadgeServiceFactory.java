/*
 * Gives Dagger a MenuAlertApi by passing a Retrofit from the provider to
 * NetworkModule.provideBadgeService on every get(); no instance is kept.
 */
package app.di3;

import app.api.MenuAlertApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BadgeServiceFactory implements Factory<MenuAlertApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BadgeServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BadgeServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BadgeServiceFactory(component, provider);
  }

  /**
   * The component can use this directly, without a factory object; a null from provideBadgeService
   * becomes a NullPointerException rather than being injected.
   */
  public static MenuAlertApi provideBadgeService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeService(retrofit2));
  }

  @Override
  public MenuAlertApi get() {
    return provideBadgeService(component, provider.get());
  }
}
