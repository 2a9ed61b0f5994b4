/*
 * Produces a StateBundler from the Serializer given by serializerProvider through
 * AppModule.provideIntentExtractor. CompressIntentExtractorFactory yields the same type from a
 * different serializer provider, so the two must be kept apart where they are bound.
 */
package app.di.common;

import app.device2.StateBundler;
import app.util.Serializer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentExtractorFactory implements Factory<StateBundler> {
  public final AppModule module;

  public final Provider<Serializer> serializerProvider;

  public IntentExtractorFactory(AppModule module, Provider<Serializer> serializerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  public static IntentExtractorFactory create(AppModule module,
      Provider<Serializer> serializerProvider) {
    return new IntentExtractorFactory(module, serializerProvider);
  }

  public static StateBundler provideIntentExtractor(AppModule module, Serializer serializer) {
    // Throws rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideIntentExtractor(serializer));
  }

  @Override
  public StateBundler get() {
    return provideIntentExtractor(module, serializerProvider.get());
  }
}
