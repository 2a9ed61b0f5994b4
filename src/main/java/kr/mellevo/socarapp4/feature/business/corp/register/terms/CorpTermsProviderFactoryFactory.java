/*
 * Builds a ViewModelProvider.Factory for Dagger by resolving a StateBundler and a ContextSupplier
 * from their providers and passing both to CorpTermsModule.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class CorpTermsProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final CorpTermsModule module;

  /**
   * Only one StateBundler provider is taken here, while the activity injector keeps two of this
   * type; which one arrives depends on the caller of create.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public CorpTermsProviderFactoryFactory(CorpTermsModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on every get(), the intent extractor first because Java evaluates
    // arguments left to right, and the module method runs each time.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static CorpTermsProviderFactoryFactory create(CorpTermsModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new CorpTermsProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(CorpTermsModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null result from the module throws a NullPointerException rather than being handed to the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
