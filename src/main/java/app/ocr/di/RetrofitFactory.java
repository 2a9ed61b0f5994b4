/*
 * Builds the Retrofit instance from the network module and an OkHttpClient taken from a provider.
 * The static provide method throws rather than return a null Retrofit. In OcrComponent it sits
 * between the OkHttpClient provider and CloudVisionServiceFactory.
 */
package app.ocr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class RetrofitFactory implements Factory<Retrofit> {
  public final CloudVisionModule networkModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(CloudVisionModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is pulled from its provider at each get. A memoized client provider keeps every
    // Retrofit on the same client.
    return provideRetrofit(networkModule, okHttpClientProvider.get());
  }

  public static RetrofitFactory create(CloudVisionModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(networkModule, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(CloudVisionModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
