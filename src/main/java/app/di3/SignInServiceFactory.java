/*
 * Produces a SignInApi by giving a Retrofit from retrofitProvider to
 * NetworkModule.provideSignInService and null-checking the result.
 */
package app.di3;

import app.api.SignInApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SignInServiceFactory implements Factory<SignInApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SignInServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignInApi get() {
    // Each call repeats the provider lookup and the module call, since nothing is stored here.
    return provideSignInService(module, retrofitProvider.get());
  }

  public static SignInServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignInServiceFactory(module, retrofitProvider);
  }

  public static SignInApi provideSignInService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is raised as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInService(retrofit));
  }
}
