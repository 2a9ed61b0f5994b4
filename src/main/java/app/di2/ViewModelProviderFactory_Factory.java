/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier into
 * SmsCertificationModule. Both dependencies are resolved from their providers on each get call,
 * before the module method runs, and the module's result is checked for null.
 */
package app.di2;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProvider.Factory> {
    public final SmsCertificationModule module;

    public final Provider<StateBundler> contextHolderProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelProviderFactory_Factory(SmsCertificationModule module,
            Provider<StateBundler> contextHolderProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.contextHolderProvider = contextHolderProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are fetched eagerly in order, state bundler then context supplier; a provider
        // that throws stops the call before the module is reached.
        return provideViewModelProviderFactory(module, contextHolderProvider.get(), contextSupplierProvider.get());
    }

    public static ViewModelProviderFactory_Factory create(SmsCertificationModule module,
            Provider<StateBundler> contextHolderProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelProviderFactory_Factory(module, contextHolderProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(
            SmsCertificationModule instance, StateBundler contextHolder,
            ContextSupplier contextSupplier) {
        // A null from the module method becomes a NullPointerException instead of a null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(contextHolder, contextSupplier));
    }
}
