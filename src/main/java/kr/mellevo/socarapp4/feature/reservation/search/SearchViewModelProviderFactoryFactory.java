/*
 * Supplies the ViewModelProvider.Factory for the search screen. On each get() it first resolves a
 * StateBundler and a ContextSupplier from their providers, then passes both to
 * SearchActivityModule.provideViewModelProviderFactory. That factory is what
 * SearchActivityMembersInjector later places on the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SearchViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final SearchActivityModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public SearchViewModelProviderFactoryFactory(SearchActivityModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved here, before the module runs, so a failure in either provider
    // surfaces before the factory is built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static SearchViewModelProviderFactoryFactory create(SearchActivityModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new SearchViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(SearchActivityModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // The module receives ready instances rather than providers. A null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
