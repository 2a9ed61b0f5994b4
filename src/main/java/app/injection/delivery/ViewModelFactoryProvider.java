/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier, both taken
 * from providers, to DeliveryLocationHomeModule. The module does the construction; this class only
 * resolves the two inputs and rejects a null result.
 */
package app.injection.delivery;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final DeliveryLocationHomeModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryProvider(DeliveryLocationHomeModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both inputs are fetched on every get() call. A new factory may therefore be built each time
    // unless the providers or the module cache.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelFactoryProvider create(DeliveryLocationHomeModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * The static form lets callers that already hold both inputs skip the providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      DeliveryLocationHomeModule instance, StateBundler stateBundler,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(stateBundler, contextSupplier));
  }
}
