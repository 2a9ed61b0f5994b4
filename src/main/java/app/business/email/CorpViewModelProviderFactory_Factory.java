/*
 * Builds a ViewModelProvider.Factory through CorpBusinessSettingModule. It resolves a StateBundler
 * and a ContextSupplier and passes both to provideViewModelProviderFactory. A null result is
 * rejected before it is returned.
 */
package app.business.email;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CorpViewModelProviderFactory_Factory implements Factory<ViewModelProvider.Factory> {
  public final CorpBusinessSettingModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public CorpViewModelProviderFactory_Factory(CorpBusinessSettingModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static CorpViewModelProviderFactory_Factory create(CorpBusinessSettingModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new CorpViewModelProviderFactory_Factory(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so a factory can be made without providers.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      CorpBusinessSettingModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Fetches the intent extractor and then the context supplier on every call, and asks the
    // module for a new factory each time. Any caching has to come from the providers or the
    // module.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
