/*
 * Supplies DeepLinkApi objects: get() takes a Retrofit from retrofitProvider, hands it to
 * NetworkModule.provideDeepLinkService and null-checks what comes back.
 */
package app.di3;

import app.api.DeepLinkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DeepLinkServiceFactory implements Factory<DeepLinkApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DeepLinkServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkApi get() {
    // Nothing is cached in this class, so every call reads the provider again and reruns the
    // module method.
    return provideDeepLinkService(module, retrofitProvider.get());
  }

  public static DeepLinkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeepLinkServiceFactory(module, retrofitProvider);
  }

  public static DeepLinkApi provideDeepLinkService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkService(retrofit));
  }
}
