/*
 * Produces a SidebarMenuApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideSidebarMenuService and refusing a null return value.
 */
package app.di3;

import app.api.SidebarMenuApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SidebarMenuServiceFactory implements Factory<SidebarMenuApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SidebarMenuServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SidebarMenuApi get() {
    // Because no result is cached here, every call reads the provider again and reruns the module
    // method.
    return provideSidebarMenuService(module, retrofitProvider.get());
  }

  public static SidebarMenuServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SidebarMenuServiceFactory(module, retrofitProvider);
  }

  public static SidebarMenuApi provideSidebarMenuService(NetworkModule instance, Retrofit retrofit) {
    // When the module method yields null, a NullPointerException is thrown here instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSidebarMenuService(retrofit));
  }
}
