/*
 * Builds the ViewModelProvider.Factory for CorpBusinessActivity. On each get() it resolves a
 * StateBundler and a ContextSupplier and passes both to
 * CorpBusinessViewModelModule.provideViewModelProviderFactory, which must not return null. The
 * module type differs from the one behind the corp error and context factories.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class CorpBusinessProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final CorpBusinessViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  /**
   * Only stores the module and providers; neither provider is called here.
   */
  public CorpBusinessProviderFactoryFactory(CorpBusinessViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static CorpBusinessProviderFactoryFactory create(CorpBusinessViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new CorpBusinessProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Static variant for callers that already hold both arguments; the stored providers are not
   * touched.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(CorpBusinessViewModelModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched eagerly on every call, intent extractor first, whether or not
    // the module uses them.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
