/*
 * Dagger factory for ViewModelProvider.Factory. get() resolves a StateBundler and a
 * ContextSupplier from their providers and passes both to the module, whose result must not be
 * null.
 */
package app.di.provider;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final EditEmailViewModelModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * Resolved on every get() and never held between calls.
     */
    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProvider(EditEmailViewModelModule module,
                                    Provider<StateBundler> intentExtractorProvider,
                                    Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryProvider create(EditEmailViewModelModule module,
                                                  Provider<StateBundler> intentExtractorProvider,
                                                  Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Java evaluates arguments left to right, so intentExtractorProvider.get() runs before
        // contextSupplierProvider.get(). Both run on each call even if the module ignores one.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }

    /**
     * Static entry point that takes values already resolved, skipping the providers. A null result
     * from the module throws NullPointerException.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(EditEmailViewModelModule module, StateBundler intentExtractor, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }
}
