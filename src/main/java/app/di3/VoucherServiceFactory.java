/*
 * Supplies MobileVoucherApi by passing the Retrofit from the provider into
 * NetworkModule.provideVoucherService whenever get() is called; nothing is cached here.
 */
package app.di3;

import app.api.MobileVoucherApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class VoucherServiceFactory implements Factory<MobileVoucherApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public VoucherServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static VoucherServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new VoucherServiceFactory(component, provider);
  }

  /**
   * Static binding the component can call with its own module and Retrofit; a null result throws a
   * NullPointerException at provision time.
   */
  public static MobileVoucherApi provideVoucherService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherService(retrofit2));
  }

  @Override
  public MobileVoucherApi get() {
    return provideVoucherService(component, provider.get());
  }
}
