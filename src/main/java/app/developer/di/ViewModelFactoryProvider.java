/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * EndpointModule.provideViewModelProviderFactory, each taken from its own provider. Both
 * dependencies are fetched anew on each get, before the module is called. A null result from the
 * module throws NullPointerException.
 */
package app.developer.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final EndpointModule module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelFactoryProvider(EndpointModule module, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ViewModelFactoryProvider create(EndpointModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ViewModelFactoryProvider(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(EndpointModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so intentExtractor.get runs before
    // contextSupplier.get; if the first throws, the second provider is never called.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
