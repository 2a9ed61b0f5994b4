/*
 * Gathers four BaseCache stores (memory, normal, crypto and crypto-memory) into one PrefContexts
 * value built by PrefModule. The account, developer, device, drive and signing factories in this
 * package each take a Provider<PrefContexts>, and this class can serve that role.
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.prefs.BaseCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefContextBundleProvider implements Factory<PrefContexts> {
  public final PrefModule module;

  /**
   * All four providers share the BaseCache type, so only field and parameter position keeps them
   * apart. A swap would compile and silently mix the stores up.
   */
  public final Provider<BaseCache> memoryPrefContextProvider;

  public final Provider<BaseCache> normalPrefContextProvider;

  public final Provider<BaseCache> cryptoPrefContextProvider;

  public final Provider<BaseCache> cryptoMemoryPrefContextProvider;

  public PrefContextBundleProvider(PrefModule module,
      Provider<BaseCache> memoryPrefContextProvider,
      Provider<BaseCache> normalPrefContextProvider,
      Provider<BaseCache> cryptoPrefContextProvider,
      Provider<BaseCache> cryptoMemoryPrefContextProvider) {
    this.module = module;
    this.memoryPrefContextProvider = memoryPrefContextProvider;
    this.normalPrefContextProvider = normalPrefContextProvider;
    this.cryptoPrefContextProvider = cryptoPrefContextProvider;
    this.cryptoMemoryPrefContextProvider = cryptoMemoryPrefContextProvider;
  }

  @Override
  public PrefContexts get() {
    // All four stores are resolved on every call, in memory, normal, crypto, crypto-memory order.
    return providePrefContextBundle(module, memoryPrefContextProvider.get(), normalPrefContextProvider.get(), cryptoPrefContextProvider.get(), cryptoMemoryPrefContextProvider.get());
  }

  public static PrefContextBundleProvider create(PrefModule module,
      Provider<BaseCache> memoryPrefContextProvider,
      Provider<BaseCache> normalPrefContextProvider,
      Provider<BaseCache> cryptoPrefContextProvider,
      Provider<BaseCache> cryptoMemoryPrefContextProvider) {
    return new PrefContextBundleProvider(module, memoryPrefContextProvider, normalPrefContextProvider, cryptoPrefContextProvider, cryptoMemoryPrefContextProvider);
  }

  public static PrefContexts providePrefContextBundle(PrefModule instance,
      BaseCache memoryPrefContext, BaseCache normalPrefContext, BaseCache cryptoPrefContext,
      BaseCache cryptoMemoryPrefContext) {
    // The module receives normalPrefContext first and memoryPrefContext second, the reverse of
    // this method's own parameter order. Keep this mapping in step with both signatures when
    // changing either.
    return Preconditions.checkNotNullFromProvides(instance.providePrefContextBundle(normalPrefContext, memoryPrefContext, cryptoPrefContext, cryptoMemoryPrefContext));
  }
}
