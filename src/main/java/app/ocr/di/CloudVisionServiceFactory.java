/*
 * Builds the CloudVisionApi service from the network module and a Retrofit instance pulled from a
 * provider. The static provide method rejects a null result from the module with a
 * NullPointerException. In OcrComponent this factory sits at the end of the OkHttpClient,
 * Retrofit, CloudVisionApi chain.
 */
package app.ocr.di;

import app.ocr2.CloudVisionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class CloudVisionServiceFactory implements Factory<CloudVisionApi> {
  public final CloudVisionModule networkModule;

  public final Provider<Retrofit> retrofitProvider;

  public CloudVisionServiceFactory(CloudVisionModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudVisionApi get() {
    // The Retrofit is fetched from its provider on every get. Reuse of one Retrofit depends on
    // that provider being memoized, as OcrComponent does with DoubleCheck.
    return provideCloudVisionService(networkModule, retrofitProvider.get());
  }

  public static CloudVisionServiceFactory create(CloudVisionModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new CloudVisionServiceFactory(networkModule, retrofitProvider);
  }

  public static CloudVisionApi provideCloudVisionService(CloudVisionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudVisionService(retrofit));
  }
}
