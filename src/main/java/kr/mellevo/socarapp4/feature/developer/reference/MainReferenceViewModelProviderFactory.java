/*
 * Produces a ViewModelProvider.Factory by handing a resolved StateBundler and ContextSupplier to
 * MainReferenceViewModelProvider.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class MainReferenceViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final MainReferenceViewModelProvider mainReferenceModule;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public MainReferenceViewModelProviderFactory(
      MainReferenceViewModelProvider mainReferenceModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.mainReferenceModule = mainReferenceModule;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved on every get(), the intent extractor before the context
    // supplier, and then passed to the module as plain objects.
    return provideViewModelProviderFactory(mainReferenceModule, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static MainReferenceViewModelProviderFactory create(
      MainReferenceViewModelProvider mainReferenceModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new MainReferenceViewModelProviderFactory(mainReferenceModule, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      MainReferenceViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The module's factory is returned as is after a null check. A null return fails here with
    // NullPointerException, before any view model request could use it.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
