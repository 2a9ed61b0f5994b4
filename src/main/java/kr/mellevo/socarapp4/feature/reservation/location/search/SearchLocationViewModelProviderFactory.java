/*
 * Supplies a ViewModelProvider.Factory by calling
 * SearchLocationModule.provideViewModelProviderFactory with a StateBundler and a ContextSupplier
 * pulled from their providers. Both dependencies are resolved on every get() and nothing is cached
 * here, so each call asks the module for a factory again.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SearchLocationViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final SearchLocationModule searchLocationModule;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public SearchLocationViewModelProviderFactory(SearchLocationModule searchLocationModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.searchLocationModule = searchLocationModule;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The StateBundler is fetched before the ContextSupplier, and both are fetched before the
    // module is invoked, so a failing provider stops the module call.
    return provideViewModelProviderFactory(searchLocationModule, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static SearchLocationViewModelProviderFactory create(SearchLocationModule searchLocationModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new SearchLocationViewModelProviderFactory(searchLocationModule, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      SearchLocationModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
