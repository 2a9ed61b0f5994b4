/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier, each taken
 * from its own provider, to HoldViewModelProvider.provideViewModelProviderFactory. get() resolves
 * both dependencies and hands them to the static method, which rejects a null result with a
 * NullPointerException.
 */
package app.di.hold;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final HoldViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(HoldViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelProviderFactoryProvider create(HoldViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Callers that already hold both dependencies can use this static path and skip the providers
   * entirely.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(HoldViewModelProvider instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on every call, the intent extractor first, so each returned
    // factory is built from freshly resolved values unless those providers cache them themselves.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
