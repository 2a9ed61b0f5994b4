/*
 * Builds the ViewModelProvider.Factory that ReferenceFontModule makes from a StateBundler and a
 * ContextSupplier. get() resolves both providers, then hands them and the stored module to the
 * static method, which turns a null result into a NullPointerException. Each get() repeats all of
 * this, because nothing is cached here.
 */
package app.di.reference2;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final ReferenceFontModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProvider(ReferenceFontModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryProvider create(ReferenceFontModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(ReferenceFontModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
        // checkNotNullFromProvides rejects a null from the module before it can be returned.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are evaluated left to right, so the StateBundler provider is called before the
        // ContextSupplier provider, and both are called before the module.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
