/*
 * Produces a SignUpApi: get() draws a Retrofit from retrofitProvider, passes it to
 * NetworkModule.provideSignUpServiceRnd and null-checks the result.
 */
package app.di3;

import app.api.SignUpApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SignUpServiceRndFactory implements Factory<SignUpApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SignUpServiceRndFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    // No value is cached, so every call fetches a Retrofit again and calls the module method
    // again.
    return provideSignUpServiceRnd(module, retrofitProvider.get());
  }

  public static SignUpServiceRndFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignUpServiceRndFactory(module, retrofitProvider);
  }

  public static SignUpApi provideSignUpServiceRnd(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpServiceRnd(retrofit));
  }
}
