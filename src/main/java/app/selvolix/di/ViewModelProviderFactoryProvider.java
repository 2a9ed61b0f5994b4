/*
 * Builds the ViewModelProvider.Factory through NoticeViewModelModule. It passes in a StateBundler
 * and a ContextSupplier taken from their providers. Both dependencies are resolved on every get(),
 * before the module method runs.
 */
package app.selvolix.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final NoticeViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(
      NoticeViewModelModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are called before the module method, StateBundler first. If the StateBundler
    // provider throws, the ContextSupplier provider is never called.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryProvider create(NoticeViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    // Arguments keep the constructor's order. The module and providers are stored as given, with
    // no null checks.
    return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      NoticeViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module becomes a NullPointerException here, not later when a view
    // model is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
