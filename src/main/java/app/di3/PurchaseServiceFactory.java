/*
 * Provides PurchaseApi by handing the Retrofit that the provider returns to
 * NetworkModule.providePurchaseService on each get(); nothing is cached in the factory.
 */
package app.di3;

import app.api.PurchaseApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PurchaseServiceFactory implements Factory<PurchaseApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PurchaseServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PurchaseServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PurchaseServiceFactory(component, provider);
  }

  /**
   * The component may call this directly with its own module and Retrofit; a null PurchaseApi is
   * rejected with a NullPointerException.
   */
  public static PurchaseApi providePurchaseService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseService(retrofit2));
  }

  @Override
  public PurchaseApi get() {
    return providePurchaseService(component, provider.get());
  }
}
