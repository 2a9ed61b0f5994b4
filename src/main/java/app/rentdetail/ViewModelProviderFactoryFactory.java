/*
 * Produces a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * RentDetailViewModelModule.provideViewModelProviderFactory. Both dependencies are resolved on
 * every get(), so each call builds a new factory from whatever the two providers return at that
 * moment. A null result from the module is rejected with a NullPointerException.
 */
package app.rentdetail;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final RentDetailViewModelModule module;

  /**
   * Resolved on each get() rather than wrapped lazily, because the module method takes the
   * StateBundler itself and not a Provider.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(RentDetailViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // intentExtractorProvider is called before contextSupplierProvider, so if the first throws,
    // the second is never called and the module is not reached.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(RentDetailViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Static so callers that already hold both values can get a checked factory without building
   * this class or any providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      RentDetailViewModelModule module, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
