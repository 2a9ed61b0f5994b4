/*
 * Exposes the OkHttpClient.Builder from NetworkModule.provideProtoHttpClient, which needs no
 * inputs, so the factory holds only the module.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtoHttpClientFactory implements Factory<okhttp3.OkHttpClient.Builder> {
  public final NetworkModule component;

  public ProtoHttpClientFactory(NetworkModule component) {
    this.component = component;
  }

  public static ProtoHttpClientFactory create(NetworkModule component) {
    return new ProtoHttpClientFactory(component);
  }

  /**
   * A null builder from the module throws a NullPointerException; each get() calls the module
   * again rather than reusing an earlier builder.
   */
  public static okhttp3.OkHttpClient.Builder provideProtoHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtoHttpClient());
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return provideProtoHttpClient(component);
  }
}
