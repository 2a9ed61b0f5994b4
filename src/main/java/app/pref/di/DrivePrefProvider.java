/*
 * Dagger factory whose product is a SmartKeyStore, obtained from PrefModule.provideDrivePref with
 * the PrefContexts bundle resolved on each get().
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.pref.SmartKeyStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@code 주행관련 preference}
 */
public final class DrivePrefProvider implements Factory<SmartKeyStore> {
  public final PrefModule module;

  public final Provider<PrefContexts> prefContextBundleProvider;

  public DrivePrefProvider(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    this.module = module;
    this.prefContextBundleProvider = prefContextBundleProvider;
  }

  @Override
  public SmartKeyStore get() {
    // The module method is named for drive preferences but returns SmartKeyStore, the same type
    // PrefsProvider expects for its drive slot.
    return provideDrivePref(module, prefContextBundleProvider.get());
  }

  public static DrivePrefProvider create(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    return new DrivePrefProvider(module, prefContextBundleProvider);
  }

  public static SmartKeyStore provideDrivePref(PrefModule instance,
      PrefContexts prefContextBundle) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivePref(prefContextBundle));
  }
}
