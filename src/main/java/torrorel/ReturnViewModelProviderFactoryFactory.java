/*
 * Builds a ViewModelProvider.Factory from TorroRelViewModelModule, feeding it a StateBundler and a
 * ContextSupplier. The constructor only stores the two providers and resolves nothing. get()
 * fetches one value from each provider and passes both to the static method, which calls the
 * module and null-checks the result.
 */
package torrorel;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class ReturnViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final TorroRelViewModelModule module;

  /**
   * Resolved on each get() call and handed to the module as its StateBundler argument.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ReturnViewModelProviderFactoryFactory(
      TorroRelViewModelModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static ReturnViewModelProviderFactoryFactory create(
      TorroRelViewModelModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ReturnViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      TorroRelViewModelModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The StateBundler is fetched before the ContextSupplier, and both are fetched before the
    // module runs. Whether repeated calls see the same instances depends on how those bindings are
    // scoped.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
