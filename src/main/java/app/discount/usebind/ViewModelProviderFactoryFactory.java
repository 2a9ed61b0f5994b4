/*
 * Supplies a ViewModelProvider.Factory built by UseExtraDiscountModule from a StateBundler and a
 * ContextSupplier. get resolves both dependencies first, then passes them to the module and
 * null-checks the result. The factory holds no cached value, so each get call asks the module for
 * a new ViewModelProvider.Factory.
 */
package app.discount.usebind;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final UseExtraDiscountModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(UseExtraDiscountModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved before the module method runs. An exception in either one stops
    // the call before the module is consulted.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(UseExtraDiscountModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      UseExtraDiscountModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
