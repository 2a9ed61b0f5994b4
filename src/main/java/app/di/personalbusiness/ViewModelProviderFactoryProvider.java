/*
 * Supplies a ViewModelProvider.Factory that SettingViewModelModule builds from a StateBundler and
 * a ContextSupplier. get() resolves both dependencies eagerly from their providers, passes them to
 * the module, and rejects a null result with a NullPointerException. The static method serves
 * callers that already hold the two values.
 */
package app.di.personalbusiness;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SettingViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(SettingViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelProviderFactoryProvider create(SettingViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      SettingViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers' get() calls run left to right before the module is called, so a failure in
    // either one means the module is never reached. Each call does a new lookup, since this class
    // caches nothing.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
