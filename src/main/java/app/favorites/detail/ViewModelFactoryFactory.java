/*
 * Builds the ViewModelProvider.Factory from FavoritesLocationDetailModule. get resolves the state
 * bundler and context supplier from their providers, then hands both to the module, which creates
 * the factory. Each get repeats the lookups and the module call.
 */
package app.favorites.detail;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final FavoritesLocationDetailModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryFactory(FavoritesLocationDetailModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ViewModelFactoryFactory create(FavoritesLocationDetailModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      FavoritesLocationDetailModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module raises an exception here rather than reaching
    // ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved eagerly, in argument order, before the module runs, so a failure
    // in either one stops the factory from being built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
