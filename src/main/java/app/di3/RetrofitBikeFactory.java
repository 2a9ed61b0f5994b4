/*
 * Builds a Retrofit by collecting a Context, an OkHttpClient.Builder, a Moshi and a Serializer
 * from four providers and passing them to NetworkModule.provideRetrofitBike. The static
 * provideRetrofitBike does the same from values already in hand, so the module can be reached
 * without creating a factory object.
 */
package app.di3;

import android.content.Context;
import okhttp3.OkHttpClient;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitBikeFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient.Builder> configProvider;

  public final Provider<Moshi> dataProvider;

  public final Provider<Serializer> authProvider;

  public RetrofitBikeFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> configProvider, Provider<Moshi> dataProvider,
      Provider<Serializer> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are queried left to right on every call, and no Retrofit is kept in this
    // class, so repeated calls reach the module method each time.
    return provideRetrofitBike(module, contextProvider.get(), configProvider.get(), dataProvider.get(), authProvider.get());
  }

  public static RetrofitBikeFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> configProvider,
      Provider<Moshi> dataProvider, Provider<Serializer> authProvider) {
    return new RetrofitBikeFactory(module, contextProvider, configProvider, dataProvider, authProvider);
  }

  public static Retrofit provideRetrofitBike(NetworkModule instance, Context context,
      OkHttpClient.Builder config, Moshi data, Serializer auth) {
    // A null from the module method is raised as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBike(context, config, data, auth));
  }
}
