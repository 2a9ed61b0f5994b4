/*
 * Supplies the ViewModelProvider.Factory that BriveRexActivityInjector expects. It resolves a
 * StateBundler and a ContextSupplier and passes both to
 * BriveRexViewModelModule.provideViewModelProviderFactory. Both dependencies are requested again
 * on every get(), so each factory is built from freshly resolved arguments unless those providers
 * are scoped.
 */
package app.briverex.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BriveRexViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {

    public final BriveRexViewModelModule component;
    /**
     * Typed StateBundler, the same type the activity injector uses for both its intent and
     * compress extractors.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<ContextSupplier> contextSupplierProvider;

    public BriveRexViewModelProviderFactoryFactory(BriveRexViewModelModule BriveRexViewModelModule, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.component = BriveRexViewModelModule;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static BriveRexViewModelProviderFactoryFactory create(BriveRexViewModelModule BriveRexViewModelModule, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new BriveRexViewModelProviderFactoryFactory(BriveRexViewModelModule, intentExtractorProvider, contextSupplierProvider);
    }

    /**
     * The null check applies only to the module's result. A null stateBundler or contextSupplier
     * is passed through to the module unchecked.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(BriveRexViewModelModule BriveRexViewModelModule, StateBundler stateBundler, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(BriveRexViewModelModule.provideViewModelProviderFactory(stateBundler, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both arguments are resolved, left to right, before the module is called, so an exception
        // from either provider means the module method never runs.
        return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
