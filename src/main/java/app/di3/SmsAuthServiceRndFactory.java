/*
 * Produces a SmsAuthApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideSmsAuthServiceRnd and null-checking the returned object.
 */
package app.di3;

import app.api.SmsAuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SmsAuthServiceRndFactory implements Factory<SmsAuthApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SmsAuthServiceRndFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsAuthApi get() {
    // No result is stored between calls, so every call repeats the provider lookup and the module
    // call.
    return provideSmsAuthServiceRnd(module, retrofitProvider.get());
  }

  public static SmsAuthServiceRndFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SmsAuthServiceRndFactory(module, retrofitProvider);
  }

  public static SmsAuthApi provideSmsAuthServiceRnd(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsAuthServiceRnd(retrofit));
  }
}
