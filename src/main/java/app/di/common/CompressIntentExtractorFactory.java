/*
 * Produces a StateBundler by passing the Serializer from compressibleSerializerProvider to
 * AppModule.provideCompressIntentExtractor. Two classes here yield StateBundler, and this one is
 * set apart from IntentExtractorFactory only by the serializer provider it is given.
 */
package app.di.common;

import app.device2.StateBundler;
import app.util.Serializer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompressIntentExtractorFactory implements Factory<StateBundler> {
  public final AppModule module;

  public final Provider<Serializer> compressibleSerializerProvider;

  public CompressIntentExtractorFactory(AppModule module,
      Provider<Serializer> compressibleSerializerProvider) {
    this.module = module;
    this.compressibleSerializerProvider = compressibleSerializerProvider;
  }

  public static CompressIntentExtractorFactory create(AppModule module,
      Provider<Serializer> compressibleSerializerProvider) {
    return new CompressIntentExtractorFactory(module, compressibleSerializerProvider);
  }

  public static StateBundler provideCompressIntentExtractor(AppModule module,
      Serializer compressibleSerializer) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideCompressIntentExtractor(compressibleSerializer));
  }

  @Override
  public StateBundler get() {
    // The serializer is resolved anew on each get(), and the module is called each time.
    return provideCompressIntentExtractor(module, compressibleSerializerProvider.get());
  }
}
