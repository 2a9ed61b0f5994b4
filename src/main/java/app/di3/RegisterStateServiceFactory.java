/*
 * Makes RegistrationCheckApi injectable: get() takes a Retrofit from the provider, passes it to
 * NetworkModule.provideRegisterStateService, and returns the result after a non-null check.
 */
package app.di3;

import app.api.RegistrationCheckApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RegisterStateServiceFactory implements Factory<RegistrationCheckApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public RegisterStateServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static RegisterStateServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new RegisterStateServiceFactory(component, provider);
  }

  public static RegistrationCheckApi provideRegisterStateService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterStateService(retrofit2));
  }

  @Override
  public RegistrationCheckApi get() {
    // No instance is kept, so each injection repeats the lookup and the module call; if the
    // Retrofit provider fails, the module is never called.
    return provideRegisterStateService(component, provider.get());
  }
}
