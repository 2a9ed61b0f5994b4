/*
 * Builds the Serializer from the serialization module and a Moshi instance. get() first reads the
 * Moshi provider, then passes the Moshi to provideBiSerializer and rejects a null result.
 */
package app.di.core;

import app.util.Serializer;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiSerializerProvider implements Factory<Serializer> {
  public final SerializationModule serializeModule;

  public final Provider<Moshi> moshiProvider;

  public BiSerializerProvider(SerializationModule serializeModule, Provider<Moshi> moshiProvider) {
    this.serializeModule = serializeModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Serializer get() {
    // The Moshi provider is read on each get(). When it is memoized, as in PhotoComponent, every
    // serializer built here shares one Moshi.
    return provideBiSerializer(serializeModule, moshiProvider.get());
  }

  public static BiSerializerProvider create(SerializationModule serializeModule,
      Provider<Moshi> moshiProvider) {
    return new BiSerializerProvider(serializeModule, moshiProvider);
  }

  public static Serializer provideBiSerializer(SerializationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiSerializer(moshi));
  }
}
