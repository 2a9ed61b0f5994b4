/*
 * Builds the Prefs aggregate from five preference objects: device, signing, account, drive (typed
 * SmartKeyStore) and developer. get() resolves all five providers and hands them to
 * PrefModule.providePrefs, whose result must be non-null. When those providers are the factories
 * in this package, each one resolves its own PrefContexts bundle. One get() here can therefore
 * lead to five bundle lookups unless the bindings are scoped.
 */
package app.pref.di;

import app.pref.AccountPreferences;
import app.pref.DeveloperPreferences;
import app.pref.DevicePref;
import app.pref.SigningPref;
import app.pref.SmartKeyStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefsProvider implements Factory<Prefs> {
  public final PrefModule module;

  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<SigningPref> signingPrefProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  /**
   * The drive slot is typed SmartKeyStore, matching what DrivePrefProvider produces.
   */
  public final Provider<SmartKeyStore> drivePrefProvider;

  public final Provider<DeveloperPreferences> developerPrefProvider;

  public PrefsProvider(PrefModule module,
      Provider<DevicePref> devicePrefProvider, Provider<SigningPref> signingPrefProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<SmartKeyStore> drivePrefProvider,
      Provider<DeveloperPreferences> developerPrefProvider) {
    this.module = module;
    this.devicePrefProvider = devicePrefProvider;
    this.signingPrefProvider = signingPrefProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.drivePrefProvider = drivePrefProvider;
    this.developerPrefProvider = developerPrefProvider;
  }

  @Override
  public Prefs get() {
    // Java evaluates arguments left to right, so device is resolved first and developer last. An
    // exception in one provider stops the providers after it from being resolved.
    return providePrefs(module, devicePrefProvider.get(), signingPrefProvider.get(), accountPrefProvider.get(), drivePrefProvider.get(), developerPrefProvider.get());
  }

  public static PrefsProvider create(PrefModule module,
      Provider<DevicePref> devicePrefProvider, Provider<SigningPref> signingPrefProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<SmartKeyStore> drivePrefProvider,
      Provider<DeveloperPreferences> developerPrefProvider) {
    return new PrefsProvider(module, devicePrefProvider, signingPrefProvider, accountPrefProvider, drivePrefProvider, developerPrefProvider);
  }

  public static Prefs providePrefs(PrefModule instance, DevicePref devicePref,
      SigningPref signingPref, AccountPreferences accountPref, SmartKeyStore drivePref,
      DeveloperPreferences developerPref) {
    // A null Prefs from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(devicePref, signingPref, accountPref, drivePref, developerPref));
  }
}
