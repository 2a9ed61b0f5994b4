/*
 * Builds an androidx ViewModelProvider.Factory. get() resolves a StateBundler and a
 * ContextSupplier from their providers, then hands both to
 * PopupAdsModule.provideViewModelProviderFactory. Nothing is cached, so every get() fetches fresh
 * dependencies and asks the module again.
 */
package app.di.ads;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupAdsViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final PopupAdsModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PopupAdsViewModelProviderFactoryProvider(
      PopupAdsModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved before the module call, in this order, so a failure in either
    // stops the factory from being built.
    StateBundler intentExtractor = intentExtractorProvider.get();
    ContextSupplier contextSupplier = contextSupplierProvider.get();
    return provideViewModelProviderFactory(module, intentExtractor, contextSupplier);
  }

  public static PopupAdsViewModelProviderFactoryProvider create(
      PopupAdsModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PopupAdsViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PopupAdsModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
