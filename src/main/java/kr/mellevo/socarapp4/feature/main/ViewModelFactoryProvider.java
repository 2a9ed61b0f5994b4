/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * MainViewModelProvider.provideViewModelProviderFactory. Each get() resolves both providers first
 * and then calls the module, so a failure in either provider stops the call before the module
 * runs. A null factory from the module throws a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final MainViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryProvider(MainViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelFactoryProvider create(MainViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called without providers; the same null
   * check applies to the factory it returns.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(MainViewModelProvider instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
