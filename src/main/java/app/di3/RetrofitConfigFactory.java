/*
 * Builds a Retrofit by taking an OkHttpClient.Builder, a Moshi and a Serializer from three
 * providers and handing them to NetworkModule.provideRetrofitConfig. Unlike the Context-taking
 * variants, this one needs no Context. The static method accepts ready values and null-checks the
 * module's result.
 */
package app.di3;

import okhttp3.OkHttpClient;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitConfigFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> configProvider;

  public final Provider<Moshi> dataProvider;

  public final Provider<Serializer> authProvider;

  public RetrofitConfigFactory(NetworkModule module, Provider<OkHttpClient.Builder> configProvider,
      Provider<Moshi> dataProvider, Provider<Serializer> authProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order on each call, and nothing is cached, so every call
    // goes through the module method again.
    return provideRetrofitConfig(module, configProvider.get(), dataProvider.get(), authProvider.get());
  }

  public static RetrofitConfigFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> configProvider, Provider<Moshi> dataProvider,
      Provider<Serializer> authProvider) {
    return new RetrofitConfigFactory(module, configProvider, dataProvider, authProvider);
  }

  public static Retrofit provideRetrofitConfig(NetworkModule instance, OkHttpClient.Builder config, Moshi data,
      Serializer auth) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitConfig(config, data, auth));
  }
}
