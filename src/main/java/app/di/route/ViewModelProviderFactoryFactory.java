/*
 * Creates a ViewModelProvider.Factory, the type RouteRegistrationActivityInjector injects into the
 * activity. get() resolves a StateBundler and then a ContextSupplier and passes both to
 * RouteRegistrationViewModelProvider.provideViewModelProviderFactory. A null return is turned into
 * an exception by checkNotNullFromProvides.
 */
package app.di.route;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final RouteRegistrationViewModelProvider module;

  /**
   * Only one StateBundler provider is taken here, and which of the two StateBundler bindings it
   * resolves to is decided by the code that calls create().
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(RouteRegistrationViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelProviderFactoryFactory create(RouteRegistrationViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(RouteRegistrationViewModelProvider module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
