/*
 * Supplies a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing both to the module's provider method, rejecting a null result with a
 * NullPointerException.
 */
package app.inject.factories;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProviderFactory implements Factory<ViewModelProvider.Factory> {
    public final EmailViewModelModule module;
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProviderFactory(EmailViewModelModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryProviderFactory create(EmailViewModelModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
      return
          new ViewModelFactoryProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
    }

    /**
     * Static form for callers that already hold the resolved dependencies; get routes through it.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(EmailViewModelModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
      return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
    // Both dependencies are resolved on every get, before the module runs, so a failure in either
    // provider surfaces from this call; nothing is cached here.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
