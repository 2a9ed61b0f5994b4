package app.di3;

import app.api.MellevoCardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for MellevoCardApi; every get() takes a fresh Retrofit lookup and a fresh module call,
 * so caching belongs to the component.
 */
public final class CardServiceFactory implements Factory<MellevoCardApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public CardServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static CardServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new CardServiceFactory(component, provider);
  }

  public static MellevoCardApi provideMellevoCardService(NetworkModule instance,
      Retrofit retrofit2) {
    // A null returned by the module is rejected here, not handed to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMellevoCardService(retrofit2));
  }

  @Override
  public MellevoCardApi get() {
    return provideMellevoCardService(component, provider.get());
  }
}
