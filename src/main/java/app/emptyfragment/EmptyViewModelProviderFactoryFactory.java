/*
 * Builds a ViewModelProvider.Factory from EmptyViewModelModule, passing it a StateBundler and a
 * ContextSupplier taken from their providers. Both dependencies are resolved eagerly on each get
 * and handed to the module, and the module's result is checked for null.
 */
package app.emptyfragment;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final EmptyViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public EmptyViewModelProviderFactoryFactory(EmptyViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static EmptyViewModelProviderFactoryFactory create(EmptyViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new EmptyViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      EmptyViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The module decides how the two arguments are used. This method only forwards them, and
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Calls both providers on every get, so each returned factory receives whatever those
    // providers yield at that moment rather than a cached pair.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
