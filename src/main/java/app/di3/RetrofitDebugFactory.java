package app.di3;

import app.config.ClientConfig;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ej.b0_2;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the debug Retrofit instance from config, data and auth, without a Context.
 */
public final class RetrofitDebugFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<ClientConfig.Config> configProvider;

  public final Provider<b0_2> dataProvider;

  public final Provider<Serializer> authProvider;

  public RetrofitDebugFactory(NetworkModule module, Provider<ClientConfig.Config> configProvider,
      Provider<b0_2> dataProvider, Provider<Serializer> authProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // All providers are resolved on each call, and no instance is cached here.
    return provideRetrofitDebug(module, configProvider.get(), dataProvider.get(), authProvider.get());
  }

  public static RetrofitDebugFactory create(NetworkModule module,
      Provider<ClientConfig.Config> configProvider, Provider<b0_2> dataProvider,
      Provider<Serializer> authProvider) {
    return new RetrofitDebugFactory(module, configProvider, dataProvider, authProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static Retrofit provideRetrofitDebug(NetworkModule instance, ClientConfig.Config config, b0_2 data,
      Serializer auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitDebug(config, data, auth));
  }
}
