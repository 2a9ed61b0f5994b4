/*
 * Dagger factory for AccountPreferences. It resolves a PrefContexts bundle and asks PrefModule to
 * build the account preferences from it.
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.pref.AccountPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@code 계정(user)관련 preference}
 */
public final class AccountPrefProvider implements Factory<AccountPreferences> {
  public final PrefModule module;

  public final Provider<PrefContexts> prefContextBundleProvider;

  public AccountPrefProvider(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    this.module = module;
    this.prefContextBundleProvider = prefContextBundleProvider;
  }

  @Override
  public AccountPreferences get() {
    // The bundle is fetched again on each get(). When that provider is a
    // PrefContextBundleProvider, this call also resolves all four BaseCache stores behind it.
    return provideAccountPref(module, prefContextBundleProvider.get());
  }

  public static AccountPrefProvider create(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    return new AccountPrefProvider(module, prefContextBundleProvider);
  }

  public static AccountPreferences provideAccountPref(PrefModule instance,
      PrefContexts prefContextBundle) {
    // A null from provideAccountPref raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPref(prefContextBundle));
  }
}
