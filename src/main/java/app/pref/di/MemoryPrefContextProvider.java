/*
 * Dagger factory for the BaseCache from PrefModule.provideMemoryPrefContext. Unlike the other
 * three context factories, it takes no Serializer.
 */
package app.pref.di;

import app.prefs.BaseCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoryPrefContextProvider implements Factory<BaseCache> {
  public final PrefModule module;

  public MemoryPrefContextProvider(PrefModule module) {
    this.module = module;
  }

  @Override
  public BaseCache get() {
    return provideMemoryPrefContext(module);
  }

  public static MemoryPrefContextProvider create(PrefModule module) {
    return new MemoryPrefContextProvider(module);
  }

  public static BaseCache provideMemoryPrefContext(PrefModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryPrefContext());
  }
}
