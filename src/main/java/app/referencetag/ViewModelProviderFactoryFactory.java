/*
 * Builds a ViewModelProvider.Factory for Dagger by resolving a StateBundler and a ContextSupplier
 * and passing both into ReferenceTagModule.
 */
package app.referencetag;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ReferenceTagModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(ReferenceTagModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched on each get(), in this order, before the module runs. If
    // either one fails, the module method is never called.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(ReferenceTagModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReferenceTagModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // The static form lets callers that already hold the two values invoke the module without
    // building this factory. A null result from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
