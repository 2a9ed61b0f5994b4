/*
 * Dagger factory for DeveloperPreferences. It resolves a PrefContexts bundle and passes it to
 * PrefModule.provideDeveloperPref.
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.pref.DeveloperPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@code 개발관련 preference}
 */
public final class DeveloperPrefProvider implements Factory<DeveloperPreferences> {
  public final PrefModule module;

  public final Provider<PrefContexts> prefContextBundleProvider;

  public DeveloperPrefProvider(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    this.module = module;
    this.prefContextBundleProvider = prefContextBundleProvider;
  }

  @Override
  public DeveloperPreferences get() {
    // The bundle is fetched again on every get(). Any sharing of the underlying stores depends on
    // how prefContextBundleProvider is bound, not on this class.
    return provideDeveloperPref(module, prefContextBundleProvider.get());
  }

  public static DeveloperPrefProvider create(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    return new DeveloperPrefProvider(module, prefContextBundleProvider);
  }

  public static DeveloperPreferences provideDeveloperPref(PrefModule instance,
      PrefContexts prefContextBundle) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperPref(prefContextBundle));
  }
}
