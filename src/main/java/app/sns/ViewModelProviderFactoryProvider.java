/*
 * Dagger factory that builds a ViewModelProvider.Factory through SnsConnectViewModelModule. On
 * every get() it takes a new StateBundler and ContextSupplier from their providers and hands both
 * to the module.
 */
package app.sns;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SnsConnectViewModelModule module;

  /**
   * Supplies the StateBundler argument of the module's factory method.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Supplies the ContextSupplier argument; in this package ContextSupplierFactory produces that
   * type.
   */
  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(SnsConnectViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved before the module call, so a failing provider stops creation
    // before the module runs.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryProvider create(SnsConnectViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(SnsConnectViewModelModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null factory from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
