/*
 * Dagger factory for the BaseCache built by PrefModule.provideCryptoPrefContext. It resolves a
 * Serializer first and passes it to the module.
 */
package app.pref.di;

import app.prefs.BaseCache;
import app.util.Serializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoPrefContextProvider implements Factory<BaseCache> {
  public final PrefModule module;

  public final Provider<Serializer> secureStorageProvider;

  public CryptoPrefContextProvider(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public BaseCache get() {
    // The Serializer is resolved anew on each call, so each cache gets whatever
    // secureStorageProvider returns at that time.
    return provideCryptoPrefContext(module, secureStorageProvider.get());
  }

  public static CryptoPrefContextProvider create(PrefModule module,
      Provider<Serializer> secureStorageProvider) {
    return new CryptoPrefContextProvider(module, secureStorageProvider);
  }

  public static BaseCache provideCryptoPrefContext(PrefModule instance,
      Serializer secureStorage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoPrefContext(secureStorage));
  }
}
