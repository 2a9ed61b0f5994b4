/*
 * Builds a ViewModelProvider.Factory from ReferenceIconModule. get() resolves the StateBundler and
 * ContextSupplier providers first, then passes both values to provideViewModelProviderFactory,
 * which decides how they are used.
 */
package app.developer.reference;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferenceIconViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ReferenceIconModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ReferenceIconViewModelProviderFactoryFactory(ReferenceIconModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are asked on every get(), even if the module ignores one value. The module is
    // also called afresh each time, so this class never reuses a ViewModelProvider.Factory.
    return provideViewModelProviderFactory(this.module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ReferenceIconViewModelProviderFactoryFactory create(ReferenceIconModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ReferenceIconViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReferenceIconModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
