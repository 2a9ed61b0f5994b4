/*
 * Dagger factory for the BaseCache built by PrefModule.provideNormalPrefContext. It is fed the
 * Serializer from secureStorageProvider on every get().
 */
package app.pref.di;

import app.prefs.BaseCache;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NormalPrefContextProvider implements Factory<BaseCache> {
  public final PrefModule module;

  public final Provider<Serializer> secureStorageProvider;

  public NormalPrefContextProvider(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public BaseCache get() {
    // The Serializer is resolved before the module is called, so any failure in it stops the cache
    // from being built.
    return provideNormalPrefContext(module, secureStorageProvider.get());
  }

  public static NormalPrefContextProvider create(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    return new NormalPrefContextProvider(module, secureStorageProvider);
  }

  public static BaseCache provideNormalPrefContext(PrefModule instance, Serializer secureStorage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNormalPrefContext(secureStorage));
  }
}
