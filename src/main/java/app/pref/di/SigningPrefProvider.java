/*
 * Dagger factory for SigningPref. It resolves a PrefContexts bundle and asks
 * PrefModule.provideSigningPref to build the preference from it.
 */
package app.pref.di;

import app.domain.PrefContexts;
import app.pref.SigningPref;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@code 로그인성공한 유저관련 preference}
 */
public final class SigningPrefProvider implements Factory<SigningPref> {
  public final PrefModule module;

  public final Provider<PrefContexts> prefContextBundleProvider;

  public SigningPrefProvider(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    this.module = module;
    this.prefContextBundleProvider = prefContextBundleProvider;
  }

  @Override
  public SigningPref get() {
    // The bundle is fetched again on each get(), so this preference sees the stores the bundle
    // provider returns at that moment.
    return provideSigningPref(module, prefContextBundleProvider.get());
  }

  public static SigningPrefProvider create(PrefModule module,
      Provider<PrefContexts> prefContextBundleProvider) {
    return new SigningPrefProvider(module, prefContextBundleProvider);
  }

  public static SigningPref provideSigningPref(PrefModule instance,
      PrefContexts prefContextBundle) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSigningPref(prefContextBundle));
  }
}
