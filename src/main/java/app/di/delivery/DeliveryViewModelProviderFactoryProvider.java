/*
 * Produces the ViewModelProvider.Factory used with DeliveryTimeCheckModule. get() fetches a
 * StateBundler and a ContextSupplier, then passes both to the module's
 * provideViewModelProviderFactory. No result is cached, so each get() resolves the dependencies
 * again and returns whatever factory the module builds.
 */
package app.di.delivery;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final DeliveryTimeCheckModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public DeliveryViewModelProviderFactoryProvider(
      DeliveryTimeCheckModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly and in this order before the module runs; an
    // exception from either provider means no factory is built.
    StateBundler intentExtractor = intentExtractorProvider.get();
    ContextSupplier contextSupplier = contextSupplierProvider.get();
    return provideViewModelProviderFactory(module, intentExtractor, contextSupplier);
  }

  public static DeliveryViewModelProviderFactoryProvider create(
      DeliveryTimeCheckModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new DeliveryViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      DeliveryTimeCheckModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module returns null, so callers never get a null factory
    // from here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
