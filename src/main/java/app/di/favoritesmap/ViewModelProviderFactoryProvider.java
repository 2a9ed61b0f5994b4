/*
 * Factory that builds a ViewModelProvider.Factory by resolving a StateBundler and a
 * ContextSupplier and passing both to FavoritesLocationMapModule. Both dependencies are fetched
 * again on every get, and the module's result is returned after a null check.
 */
package app.di.favoritesmap;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final FavoritesLocationMapModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelProviderFactoryProvider(FavoritesLocationMapModule module,
            Provider<StateBundler> intentExtractorProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelProviderFactoryProvider create(FavoritesLocationMapModule module,
            Provider<StateBundler> intentExtractorProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(FavoritesLocationMapModule instance,
            StateBundler intentExtractor, ContextSupplier contextSupplier) {
        // A null result from the module throws NullPointerException here, at provision time,
        // rather than later when the factory is first used.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Java evaluates the arguments left to right, so the intent extractor is resolved before
        // the context supplier, and both are resolved before the module method runs.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
