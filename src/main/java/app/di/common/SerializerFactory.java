/*
 * Turns a Moshi instance into a Serializer: get() resolves Moshi from moshiProvider and passes it
 * to AppModule.provideSerializer. CompressibleSerializerFactory, IntentExtractorFactory and
 * FirebaseLoggerFactory each take a Serializer through their own providers.
 */
package app.di.common;

import com.squareup.moshi.Moshi;
import app.util.Serializer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializerFactory implements Factory<Serializer> {
  public final AppModule module;

  public final Provider<Moshi> moshiProvider;

  public SerializerFactory(AppModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  public static SerializerFactory create(AppModule module, Provider<Moshi> moshiProvider) {
    return new SerializerFactory(module, moshiProvider);
  }

  public static Serializer provideSerializer(AppModule module, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.provideSerializer(moshi));
  }

  @Override
  public Serializer get() {
    return provideSerializer(module, moshiProvider.get());
  }
}
