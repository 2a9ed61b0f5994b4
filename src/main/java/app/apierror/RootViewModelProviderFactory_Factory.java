/*
 * Builds the ViewModelProvider.Factory for RootModule. It resolves a StateBundler and a
 * ContextSupplier and passes both to provideViewModelProviderFactory. The result is checked for
 * null before it is returned.
 */
package app.apierror;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootViewModelProviderFactory_Factory implements Factory<ViewModelProvider.Factory> {
  public final RootModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public RootViewModelProviderFactory_Factory(RootModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static RootViewModelProviderFactory_Factory create(RootModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new RootViewModelProviderFactory_Factory(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Takes values that are already resolved, so a factory can be built here without any providers.
   * A null return from the module becomes a NullPointerException.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(RootModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched on every call, the intent extractor before the context
    // supplier. The module is then asked for a new factory each time.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
