/*
 * Dagger factory producing a ViewModelProvider.Factory from MigrationViewModelProvider. Control
 * runs from get() to the static provide method and then into the module, which receives a
 * StateBundler and a ContextSupplier resolved from their Providers. The result is null-checked on
 * the way out.
 */
package app.cache.cleanup;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final MigrationViewModelProvider module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelProviderFactoryFactory(MigrationViewModelProvider module,
                                           Provider<StateBundler> intentExtractorProvider,
                                           Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are resolved on every get(), and the module is called again each time.
        // This class keeps no instance between calls.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }

    public static ViewModelProviderFactoryFactory create(MigrationViewModelProvider module,
                                                         Provider<StateBundler> intentExtractorProvider,
                                                         Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
    }

    /**
     * The parameter named appContext carries the ContextSupplier and is passed unchanged as the
     * module's second argument. The argument order must match the module method's signature.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(MigrationViewModelProvider instance,
                                                                            StateBundler intentExtractor,
                                                                            ContextSupplier appContext) {
        // NullPointerException is thrown here if the module returns no factory.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, appContext));
    }
}
