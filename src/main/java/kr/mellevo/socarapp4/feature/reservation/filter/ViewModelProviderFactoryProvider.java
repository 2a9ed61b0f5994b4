/*
 * Builds the ViewModelProvider.Factory for the filter screen. On each get() it resolves a
 * StateBundler and a ContextSupplier from their providers and passes both to
 * FilterViewModelProvider.provideViewModelProviderFactory. A null result is rejected with a
 * NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final FilterViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(FilterViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelProviderFactoryProvider create(FilterViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * The static form takes dependencies that are already resolved, so it can be called with any
   * StateBundler and ContextSupplier without going through providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(FilterViewModelProvider module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly, before the module runs, on every call, and nothing
    // is cached between calls.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
