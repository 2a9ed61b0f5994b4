/*
 * Wires BikeHistoryApi into the graph: get() takes a Retrofit from the provider, calls
 * NetworkModule.provideBikeHistoryService with it, and checks that the result is non-null before
 * returning it.
 */
package app.di3;

import bike.api.BikeHistoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BikeHistoryServiceFactory implements Factory<BikeHistoryApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public BikeHistoryServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static BikeHistoryServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new BikeHistoryServiceFactory(component, provider);
  }

  /**
   * Static form of the binding, callable with an explicit module and Retrofit; a null return from
   * the module throws a NullPointerException rather than being injected.
   */
  public static BikeHistoryApi provideBikeHistoryService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideBikeHistoryService(retrofit2));
  }

  @Override
  public BikeHistoryApi get() {
    return provideBikeHistoryService(component, provider.get());
  }
}
