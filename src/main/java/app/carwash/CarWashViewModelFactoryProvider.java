/*
 * Dagger factory for a ViewModelProvider.Factory that CarWashViewModelProvider builds from a
 * StateBundler and a ContextSupplier. get resolves both inputs from their providers and passes
 * them straight to the module, which does the construction.
 */
package app.carwash;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarWashViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final CarWashViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public CarWashViewModelFactoryProvider(CarWashViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are read eagerly on each call, in argument order, so a new factory may be
    // built every time unless the module or the providers cache.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static CarWashViewModelFactoryProvider create(CarWashViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new CarWashViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(CarWashViewModelProvider instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null result from the module raises NullPointerException here, before it can be injected
    // anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
