/*
 * Derives one Serializer from another: get() takes a Serializer from serializerProvider and hands
 * it to AppModule.provideCompressibleSerializer, returning the module's result.
 */
package app.di.common;

import app.util.Serializer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompressibleSerializerFactory implements Factory<Serializer> {
  public final AppModule module;

  /**
   * Input and output are both Serializer, so this provider has to resolve to a separate binding
   * such as SerializerFactory's; wiring it back to this factory would make get() call itself
   * without end.
   */
  public final Provider<Serializer> serializerProvider;

  public CompressibleSerializerFactory(AppModule module, Provider<Serializer> serializerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  public static CompressibleSerializerFactory create(AppModule module,
      Provider<Serializer> serializerProvider) {
    return new CompressibleSerializerFactory(module, serializerProvider);
  }

  public static Serializer provideCompressibleSerializer(AppModule module, Serializer serializer) {
    return Preconditions.checkNotNullFromProvides(module.provideCompressibleSerializer(serializer));
  }

  @Override
  public Serializer get() {
    return provideCompressibleSerializer(module, serializerProvider.get());
  }
}
