/*
 * Supplies the ViewModelProvider.Factory for the profile selection screen. get resolves a
 * StateBundler and a ContextSupplier from their providers and passes both to
 * ProfileSelectModule.provideViewModelProviderFactory. A null result makes
 * Preconditions.checkNotNullFromProvides throw a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ProfileViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ProfileSelectModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ProfileViewModelProviderFactoryProvider(ProfileSelectModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ProfileViewModelProviderFactoryProvider create(ProfileSelectModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ProfileViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * The static form takes already-resolved values, so a caller holding instances can build the
   * factory without going through the providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(ProfileSelectModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both inputs are fetched eagerly on every get call, and the module is asked for a factory
    // each time unless the binding is scoped.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
