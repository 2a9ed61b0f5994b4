/*
 * Supplies the ViewModelProvider.Factory that ReportCarWashActivityInjector expects. It resolves a
 * StateBundler and a ContextSupplier and hands both to
 * ReportCarWashModule.provideViewModelProviderFactory. This module object differs from the
 * ApiErrorFunctionsProvider one that supplies the car-wash error handlers and ContextSupplier.
 */
package app.carwash.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarWashViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {

    public final ReportCarWashModule component;
    public final Provider<StateBundler> intentExtractorProvider;
    /**
     * Its ContextSupplier type matches what CarWashContextSupplierProvider supplies.
     */
    public final Provider<ContextSupplier> contextSupplierProvider;

    public CarWashViewModelProviderFactoryFactory(ReportCarWashModule ReportCarWashModule, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.component = ReportCarWashModule;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static CarWashViewModelProviderFactoryFactory create(ReportCarWashModule ReportCarWashModule, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new CarWashViewModelProviderFactoryFactory(ReportCarWashModule, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(ReportCarWashModule ReportCarWashModule, StateBundler stateBundler, ContextSupplier contextSupplier) {
        // Only the factory the module returns is null-checked. The two arguments reach the module
        // unchecked.
        return Preconditions.checkNotNullFromProvides(ReportCarWashModule.provideViewModelProviderFactory(stateBundler, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both providers are resolved on every get(), left to right, before the module runs.
        return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
