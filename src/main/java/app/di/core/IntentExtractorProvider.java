/*
 * Builds the StateBundler by feeding a Serializer from its provider into the serialization
 * module's provideIntentExtractor. It is the last step of the Moshi, Serializer, StateBundler
 * chain that PhotoComponent wires together.
 */
package app.di.core;

import app.device2.StateBundler;
import app.util.Serializer;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentExtractorProvider implements Factory<StateBundler> {
  public final SerializationModule serializeModule;

  public final Provider<Serializer> biSerializerProvider;

  public IntentExtractorProvider(SerializationModule serializeModule,
      Provider<Serializer> biSerializerProvider) {
    this.serializeModule = serializeModule;
    this.biSerializerProvider = biSerializerProvider;
  }

  @Override
  public StateBundler get() {
    return provideIntentExtractor(serializeModule, biSerializerProvider.get());
  }

  public static IntentExtractorProvider create(SerializationModule serializeModule,
      Provider<Serializer> biSerializerProvider) {
    return new IntentExtractorProvider(serializeModule, biSerializerProvider);
  }

  public static StateBundler provideIntentExtractor(SerializationModule instance,
      Serializer biSerializer) {
    // A null StateBundler from the module becomes a NullPointerException, so extractor fields
    // injected through this path are not null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentExtractor(biSerializer));
  }
}
