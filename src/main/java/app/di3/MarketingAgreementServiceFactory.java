/*
 * Produces a MarketingAgreementApi by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideMarketingAgreementService and rejecting a null return.
 */
package app.di3;

import app.api.MarketingAgreementApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MarketingAgreementServiceFactory implements Factory<MarketingAgreementApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MarketingAgreementServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingAgreementApi get() {
    // Because no value is stored in this class, each call asks the provider for a Retrofit and
    // invokes the module method afresh.
    return provideMarketingAgreementService(module, retrofitProvider.get());
  }

  public static MarketingAgreementServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Just forwards to the constructor and performs no validation of either argument.
    return new MarketingAgreementServiceFactory(module, retrofitProvider);
  }

  public static MarketingAgreementApi provideMarketingAgreementService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingAgreementService(retrofit));
  }
}
