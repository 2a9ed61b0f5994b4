/*
 * Builds a Retrofit from an OkHttpClient.Builder, a Moshi and a Serializer pulled from three
 * providers and passed to NetworkModule.provideRetrofitDebug. The static provideRetrofitDebug
 * takes the same values directly, calls the module and refuses a null result, so no Context is
 * involved in this path.
 */
package app.di3;

import okhttp3.OkHttpClient;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitDebugFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> configProvider;

  public final Provider<Moshi> dataProvider;

  public final Provider<Serializer> authProvider;

  public RetrofitDebugFactory(NetworkModule module, Provider<OkHttpClient.Builder> configProvider,
      Provider<Moshi> dataProvider, Provider<Serializer> authProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // Every call reads all three providers in argument order and calls the module afresh, since
    // this class stores no Retrofit.
    return provideRetrofitDebug(module, configProvider.get(), dataProvider.get(), authProvider.get());
  }

  public static RetrofitDebugFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> configProvider, Provider<Moshi> dataProvider,
      Provider<Serializer> authProvider) {
    return new RetrofitDebugFactory(module, configProvider, dataProvider, authProvider);
  }

  public static Retrofit provideRetrofitDebug(NetworkModule instance, OkHttpClient.Builder config, Moshi data,
      Serializer auth) {
    // If the module method yields null, a NullPointerException is thrown here rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitDebug(config, data, auth));
  }
}
