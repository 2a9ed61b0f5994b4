/*
 * Builds the ViewModelProvider.Factory from the module, resolving one StateBundler and a context
 * supplier from their providers on every get() and passing both in. The static provide method
 * throws if the module returns null, and nothing is cached here, so each get() yields whatever the
 * module builds.
 */
package app.velnetia;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final VelneTiaModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryFactory(VelneTiaModule module,
                                   Provider<StateBundler> intentExtractorProvider,
                                   Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryFactory create(VelneTiaModule module,
                                                 Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(VelneTiaModule module,
                                                                            StateBundler intentExtractor, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are fetched eagerly, left to right, before the module is called, so a
        // failure in either provider shows up here rather than later inside the factory.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
