/*
 * Produces a MainLayoutApi by giving a Retrofit from retrofitProvider to
 * NetworkModule.provideMainLayoutService and refusing a null result.
 */
package app.di3;

import app.mainlayout.MainLayoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MainLayoutServiceFactory implements Factory<MainLayoutApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MainLayoutServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainLayoutApi get() {
    // This class keeps no result, so every call repeats both the provider lookup and the module
    // call.
    return provideMainLayoutService(module, retrofitProvider.get());
  }

  public static MainLayoutServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainLayoutServiceFactory(module, retrofitProvider);
  }

  public static MainLayoutApi provideMainLayoutService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMainLayoutService(retrofit));
  }
}
