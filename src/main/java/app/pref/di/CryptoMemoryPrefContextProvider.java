/*
 * Dagger factory for the BaseCache that PrefModule builds through provideCryptoMemoryPrefContext,
 * fed with the Serializer from secureStorageProvider on every get().
 */
package app.pref.di;

import app.prefs.BaseCache;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 머모리성 > 빠른 in memory 데이터 저장소 + secure storage(암호화)
 */
public final class CryptoMemoryPrefContextProvider implements Factory<BaseCache> {
  public final PrefModule module;

  /**
   * This Serializer type is also taken by the crypto and normal context factories, while the
   * memory-only factory takes none.
   */
  public final Provider<Serializer> secureStorageProvider;

  public CryptoMemoryPrefContextProvider(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public BaseCache get() {
    return provideCryptoMemoryPrefContext(module, secureStorageProvider.get());
  }

  public static CryptoMemoryPrefContextProvider create(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    return new CryptoMemoryPrefContextProvider(module, secureStorageProvider);
  }

  public static BaseCache provideCryptoMemoryPrefContext(PrefModule instance,
      Serializer secureStorage) {
    // A null from the module raises NullPointerException instead of returning an unusable cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMemoryPrefContext(secureStorage));
  }
}
