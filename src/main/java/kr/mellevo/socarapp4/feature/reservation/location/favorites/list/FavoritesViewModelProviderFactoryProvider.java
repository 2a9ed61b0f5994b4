/*
 * Builds the ViewModelProvider.Factory for the favorites location list. Each get() resolves a
 * StateBundler and a ContextSupplier from their providers and passes both to
 * FavoritesLocationListViewModelProvider.provideViewModelProviderFactory. A null factory is
 * rejected with a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class FavoritesViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final FavoritesLocationListViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public FavoritesViewModelProviderFactoryProvider(FavoritesLocationListViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static FavoritesViewModelProviderFactoryProvider create(
      FavoritesLocationListViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new FavoritesViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * The static form accepts dependencies that are already resolved, so it can build a factory from
   * any StateBundler and ContextSupplier without providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      FavoritesLocationListViewModelProvider module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both inputs are fetched eagerly, before the module is called, on every get(), and no factory
    // is cached between calls.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
