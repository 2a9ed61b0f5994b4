/*
 * Produces a SmartKeyApi by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideSmartKeyService and rejecting a null result.
 */
package app.di3;

import app.api.SmartKeyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SmartKeyServiceFactory implements Factory<SmartKeyApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SmartKeyServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartKeyApi get() {
    // Nothing is kept in this class, so each call reads the provider and reruns the module method.
    return provideSmartKeyService(module, retrofitProvider.get());
  }

  public static SmartKeyServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SmartKeyServiceFactory(module, retrofitProvider);
  }

  public static SmartKeyApi provideSmartKeyService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartKeyService(retrofit));
  }
}
