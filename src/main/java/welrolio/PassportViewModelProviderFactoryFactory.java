/*
 * Builds a ViewModelProvider.Factory from WelroLioModule, using a StateBundler and a
 * ContextSupplier. The providers are stored at construction and resolved only inside get(). get()
 * passes both values to the static method, which calls the module and checks the result for null.
 */
package welrolio;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class PassportViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final WelroLioModule module;

  /**
   * Supplies the StateBundler argument. It is asked anew on each get(), so instances are shared
   * only if the binding is scoped.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportViewModelProviderFactoryFactory(WelroLioModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static PassportViewModelProviderFactoryFactory create(WelroLioModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      WelroLioModule module, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are asked before the module runs, so an exception from either one stops the
    // factory from being built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
