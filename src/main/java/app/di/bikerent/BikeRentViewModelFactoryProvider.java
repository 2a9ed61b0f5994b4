/*
 * Dagger factory for a ViewModelProvider.Factory built by BikeRentScanModule from a StateBundler
 * and a ContextSupplier. Each get resolves both inputs and hands them to the module, which does
 * the construction; no result is cached here.
 */
package app.di.bikerent;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BikeRentViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final BikeRentScanModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public BikeRentViewModelFactoryProvider(
      BikeRentScanModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The StateBundler is fetched before the ContextSupplier, so a failure in the first stops the
    // second from being requested.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static BikeRentViewModelFactoryProvider create(
      BikeRentScanModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new BikeRentViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null factory from the module throws
   * NullPointerException here.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      BikeRentScanModule instance,
      StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
