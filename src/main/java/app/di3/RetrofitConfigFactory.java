package app.di3;

import app.config.ClientConfig;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ej.b0_2;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the config Retrofit instance. Unlike the bike and rnd variants, it takes no Context, so
 * building it never needs an Android context.
 */
public final class RetrofitConfigFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<ClientConfig.Config> configProvider;

  public final Provider<b0_2> dataProvider;

  public final Provider<Serializer> authProvider;

  public RetrofitConfigFactory(NetworkModule module, Provider<ClientConfig.Config> configProvider,
      Provider<b0_2> dataProvider, Provider<Serializer> authProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are called on every get() call. Repeated calls build separate Retrofit
    // instances unless the binding is scoped.
    return provideRetrofitConfig(module, configProvider.get(), dataProvider.get(), authProvider.get());
  }

  public static RetrofitConfigFactory create(NetworkModule module,
      Provider<ClientConfig.Config> configProvider, Provider<b0_2> dataProvider,
      Provider<Serializer> authProvider) {
    return new RetrofitConfigFactory(module, configProvider, dataProvider, authProvider);
  }

  /**
   * Fails fast with NullPointerException when the module returns null.
   */
  public static Retrofit provideRetrofitConfig(NetworkModule instance, ClientConfig.Config config, b0_2 data,
      Serializer auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitConfig(config, data, auth));
  }
}
