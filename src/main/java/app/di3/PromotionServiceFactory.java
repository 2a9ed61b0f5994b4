/*
 * Provides PromotionApi from NetworkModule.providePromotionService and the provider's current
 * Retrofit; the factory keeps only these two references and no result.
 */
package app.di3;

import app.api.PromotionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PromotionServiceFactory implements Factory<PromotionApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PromotionServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PromotionServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PromotionServiceFactory(component, provider);
  }

  public static PromotionApi providePromotionService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionService(retrofit2));
  }

  @Override
  public PromotionApi get() {
    // Every call repeats the Retrofit lookup and the module call; if the module returns null, the
    // static helper throws a NullPointerException.
    return providePromotionService(component, provider.get());
  }
}
