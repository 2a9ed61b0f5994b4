/*
 * Supplies the OkHttpClient by calling the network module. The static provide method throws on a
 * null client. OcrComponent memoizes this factory, so Retrofit and the Cloud Vision service share
 * one client per component.
 */
package app.ocr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final CloudVisionModule networkModule;

  public OkHttpClientFactory(CloudVisionModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public OkHttpClient get() {
    // Every get asks the module again. Only the DoubleCheck wrapper in the component prevents
    // repeated clients.
    return provideOkHttpClient(networkModule);
  }

  public static OkHttpClientFactory create(CloudVisionModule networkModule) {
    return new OkHttpClientFactory(networkModule);
  }

  public static OkHttpClient provideOkHttpClient(CloudVisionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
