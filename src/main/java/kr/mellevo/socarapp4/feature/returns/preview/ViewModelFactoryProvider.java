/*
 * Builds the ViewModelProvider.Factory for the return preview by passing a StateBundler and a
 * ContextSupplier to ReturnPreviewViewModelModule.provideViewModelProviderFactory. Both inputs are
 * pulled from their providers on each get(), so every call produces a factory that sees the
 * current instances those providers return. The static method lets callers that already have the
 * inputs skip the providers.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ReturnPreviewViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryProvider(ReturnPreviewViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved eagerly on every call. If either one throws, no factory is
    // built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelFactoryProvider create(ReturnPreviewViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReturnPreviewViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module throws NullPointerException here, so the activity never gets
    // a null ViewModelProvider.Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
