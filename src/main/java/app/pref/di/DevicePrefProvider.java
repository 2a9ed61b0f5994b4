/*
 * Dagger factory for DevicePref, built by PrefModule from the PrefContexts bundle that is resolved
 * on each get().
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.pref.DevicePref;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@code 기기(device or apk)관련 preference}
 */
public final class DevicePrefProvider implements Factory<DevicePref> {
  public final PrefModule module;

  public final Provider<PrefContexts> prefContextBundleProvider;

  public DevicePrefProvider(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    this.module = module;
    this.prefContextBundleProvider = prefContextBundleProvider;
  }

  @Override
  public DevicePref get() {
    // Each call resolves the bundle before asking the module. With an unscoped bundle provider,
    // that means a fresh set of store lookups every time.
    return provideDevicePref(module, prefContextBundleProvider.get());
  }

  public static DevicePrefProvider create(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    return new DevicePrefProvider(module, prefContextBundleProvider);
  }

  public static DevicePref provideDevicePref(PrefModule instance,
      PrefContexts prefContextBundle) {
    // Throws NullPointerException when provideDevicePref returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePref(prefContextBundle));
  }
}
