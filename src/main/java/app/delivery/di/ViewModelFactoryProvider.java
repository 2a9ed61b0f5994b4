/*
 * Dagger factory that builds a ViewModelProvider.Factory by resolving a StateBundler and a
 * ContextSupplier and passing both to DeliveryLocationCheckModule.
 */
package app.delivery.di;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final DeliveryLocationCheckModule module;

  public final Provider<StateBundler> apiContextProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryProvider(
      DeliveryLocationCheckModule module,
      Provider<StateBundler> apiContextProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.apiContextProvider = apiContextProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved on every get(), before the module is called, so each new
    // factory receives whatever those providers return at that moment.
    return provideViewModelProviderFactory(module, apiContextProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelFactoryProvider create(
      DeliveryLocationCheckModule module,
      Provider<StateBundler> apiContextProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryProvider(module, apiContextProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(DeliveryLocationCheckModule instance, StateBundler apiContext, ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module yields null, so callers can rely on a non-null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(apiContext, contextSupplier));
  }
}
