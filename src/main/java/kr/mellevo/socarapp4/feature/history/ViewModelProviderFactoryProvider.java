/*
 * Builds the ViewModelProvider.Factory from HistoryViewModelProvider, passing it a StateBundler
 * and a ContextSupplier. Unlike the lazy path in Api2ErrorFunctionsProvider, both dependencies are
 * resolved eagerly on every get() before the module method runs.
 */
package kr.mellevo.socarapp4.feature.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final HistoryViewModelProvider module;

  /**
   * This StateBundler is passed to the module method as its owner supplier argument.
   */
  public final Provider<StateBundler> ownerSupplierProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(HistoryViewModelProvider module,
      Provider<StateBundler> ownerSupplierProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.ownerSupplierProvider = ownerSupplierProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are called before the module. If either throws, the module method is never
    // reached.
    return provideViewModelProviderFactory(module, ownerSupplierProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryProvider create(HistoryViewModelProvider module,
      Provider<StateBundler> ownerSupplierProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(module, ownerSupplierProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      HistoryViewModelProvider instance, StateBundler ownerSupplier,
      ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(ownerSupplier, contextSupplier));
  }
}
