/*
 * Yields a PaymentCardApi that NetworkModule.providePaymentServiceRnd builds from the Retrofit the
 * provider returns; each get() repeats both steps.
 */
package app.di3;

import app.api.PaymentCardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentServiceRndFactory implements Factory<PaymentCardApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PaymentServiceRndFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PaymentServiceRndFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PaymentServiceRndFactory(component, provider);
  }

  /**
   * Usable without an instance of this factory; checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so a missing service fails at provision
   * time.
   */
  public static PaymentCardApi providePaymentServiceRnd(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentServiceRnd(retrofit2));
  }

  @Override
  public PaymentCardApi get() {
    return providePaymentServiceRnd(component, provider.get());
  }
}
