package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike its siblings, this factory needs no Retrofit; the module builds the value without inputs
 * on every get().
 */
public final class ProtoHttpClientFactory implements Factory<yz.z_2.a_2> {
  public final NetworkModule component;

  public ProtoHttpClientFactory(NetworkModule component) {
    this.component = component;
  }

  public static ProtoHttpClientFactory create(NetworkModule component) {
    return new ProtoHttpClientFactory(component);
  }

  public static yz.z_2.a_2 provideProtoHttpClient(NetworkModule instance) {
    // A null returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideProtoHttpClient());
  }

  @Override
  public yz.z_2.a_2 get() {
    return provideProtoHttpClient(component);
  }
}
