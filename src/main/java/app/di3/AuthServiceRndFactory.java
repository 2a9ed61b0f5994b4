/*
 * Produces a MemberApi for injection: each get() takes a Retrofit from the provider and passes it
 * to NetworkModule.provideAuthServiceRnd, and the factory keeps no result.
 */
package app.di3;

import app.api.MemberApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthServiceRndFactory implements Factory<MemberApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public AuthServiceRndFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static AuthServiceRndFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new AuthServiceRndFactory(component, provider);
  }

  public static MemberApi provideAuthServiceRnd(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceRnd(retrofit2));
  }

  @Override
  public MemberApi get() {
    // The provider is read before the module method runs, so if getting the Retrofit fails,
    // provideAuthServiceRnd is never called.
    return provideAuthServiceRnd(component, provider.get());
  }
}
