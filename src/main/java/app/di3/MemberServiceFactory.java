/*
 * Returns a MemberApi2 that NetworkModule.provideMemberService builds from the Retrofit the
 * provider gives on each get(); no instance is cached.
 */
package app.di3;

import app.api.MemberApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MemberServiceFactory implements Factory<MemberApi2> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public MemberServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static MemberServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new MemberServiceFactory(component, provider);
  }

  /**
   * Static binding for use when the component holds the module and the Retrofit itself; a null
   * result throws a NullPointerException.
   */
  public static MemberApi2 provideMemberService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberService(retrofit2));
  }

  @Override
  public MemberApi2 get() {
    return provideMemberService(component, provider.get());
  }
}
