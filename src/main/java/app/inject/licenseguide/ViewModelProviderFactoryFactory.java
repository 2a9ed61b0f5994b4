/*
 * Supplies a ViewModelProvider.Factory built by RegisterLicenseGuideModule from a StateBundler and
 * a ContextSupplier. get resolves both dependencies first, then hands them to the module and
 * null-checks the result. No value is kept between calls, so each get call asks the module for a
 * new ViewModelProvider.Factory.
 */
package app.inject.licenseguide;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final RegisterLicenseGuideModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(RegisterLicenseGuideModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved before the module method is called. An exception from either one
    // ends the call before the module runs.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(RegisterLicenseGuideModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      RegisterLicenseGuideModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
