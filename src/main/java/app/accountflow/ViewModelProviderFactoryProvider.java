/*
 * Supplies the ViewModelProvider.Factory that creates view models, built by
 * ResetPasswordViewModelModule.provideViewModelProviderFactory from a StateBundler and a
 * ContextSupplier. get pulls both values from their providers on every call and passes them
 * straight to the module. Each factory produced is therefore tied to the instances current at that
 * moment.
 */
package app.accountflow;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ResetPasswordViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(ResetPasswordViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly, intent extractor first, before the module method
    // runs.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryProvider create(ResetPasswordViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ResetPasswordViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // Rejects a null factory from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
